/*
 * Lets Java callers get a fragment's context through requireContext.
 */
package com.garvevia.base.util

import android.content.Context
import androidx.fragment.app.Fragment

object FragmentContextUtil {
    /** The context of an attached fragment; throws when it is not attached. */
    @JvmStatic
    fun getContext(fragment: Fragment): Context = fragment.requireContext()
}
