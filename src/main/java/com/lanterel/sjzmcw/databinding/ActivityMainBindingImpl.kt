/*
 * Builds the main screen binding in three steps. The public constructor lets
 * ViewDataBinding.mapBindings walk the inflated tree into a five-slot array. The private
 * constructor casts each slot to its declared view type, and init then registers the root.
 */
package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.lanterel.sjzmcw.R

/** Finds the views of activity_main by id; there is nothing to bind. */
class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityMainBinding(bindingComponent, root, 0, bindings[1] as FrameLayout, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView) {
    /**
     * The slot count of 5 is the root at index 0 plus the four ids mapped to 1 to 4 below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    init {
        bindRoot(bindings[0] as View)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.fragment_container, 1)
            put(R.id.tab_mine, 2)
            put(R.id.tab_pet, 3)
            put(R.id.tab_wallpaper, 4)
        }
    }
}
