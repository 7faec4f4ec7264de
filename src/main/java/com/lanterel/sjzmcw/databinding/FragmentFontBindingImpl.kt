/*
 * Builds the font screen binding. mapBindings fills a three-slot array with the root at index 0
 * and the two ids at 1 and 2. The private constructor casts slots 1 and 2 to TextView, and init
 * registers the root.
 */
package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.lanterel.sjzmcw.R

/** Finds the views of fragment_font by id; there is nothing to bind. */
class FragmentFontBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentFontBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as TextView) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    init {
        // A missing slot makes the non-null cast in the constructor throw before this block runs.
        bindRoot(bindings[0] as View)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.btn_about, 1)
            put(R.id.tv_sample, 2)
        }
    }
}
