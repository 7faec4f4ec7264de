/*
 * Builds the search screen binding. mapBindings fills a seven-slot array with the root at 0 and
 * the six ids at 1 to 6. The private constructor casts each slot to the view type at that
 * position, and init registers the root.
 */
package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.module.view.FlowView

/** Finds the views of fragment_search by id; there is nothing to bind. */
class FragmentSearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentSearchBinding(bindingComponent, root, 0, bindings[1] as EditText, bindings[2] as FlowView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as RecyclerView) {
    /**
     * 7 is one above the highest mapped index, which is 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    init {
        bindRoot(bindings[0] as View)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_keyword, 1)
            put(R.id.flow_history, 2)
            // Slots 3 to 5 are all TextViews, so a wrong index here passes the casts and silently
            // swaps the buttons.
            put(R.id.btn_back, 3)
            put(R.id.btn_clear, 4)
            put(R.id.btn_delete, 5)
            put(R.id.rv_result, 6)
        }
    }
}
