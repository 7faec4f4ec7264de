/*
 * Builds the Mine tab binding. mapBindings fills an eleven-slot array with the root at index 0 and
 * the ten ids at 1 to 10. The private constructor casts each slot in order, and init registers the
 * root.
 */
package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanterel.sjzmcw.R

/** Finds the views of fragment_mine by id; there is nothing to bind. */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView, bindings[7] as TextView, bindings[8] as RecyclerView, bindings[9] as RecyclerView, bindings[10] as TextView) {
    /**
     * The count 11 must stay one above the highest index in sViewsWithIds; adding an id at index
     * 11 would need 12 here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    init {
        bindRoot(bindings[0] as View)
    }

    companion object {
        /**
         * Each index must match the parameter position it feeds in the FragmentMineBinding
         * constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.btn_account, 1)
            put(R.id.btn_delete, 2)
            put(R.id.btn_email, 3)
            put(R.id.btn_feedback, 4)
            put(R.id.btn_manage, 5)
            put(R.id.btn_privacy, 6)
            put(R.id.btn_vip, 7)
            put(R.id.rv_love, 8)
            put(R.id.rv_my, 9)
            put(R.id.tv_login, 10)
        }
    }
}
