/*
 * Called by ClickCallbackImpl with the source id that implementation was built with.
 */
package callback

import android.view.View

/** A binding that handles its views' clicks by source id. */
interface ClickCallback {
    fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?)
}
