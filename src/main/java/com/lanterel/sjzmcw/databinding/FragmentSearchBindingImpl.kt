package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanterel.sjzmcw.module.view.FlowView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.lanterel.sjzmcw.R

/** Finds the views of fragment_search by id; there is nothing to bind. */
class FragmentSearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentSearchBinding(bindingComponent, root, 0, bindings[1] as EditText, bindings[2] as FlowView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as RecyclerView) {
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_keyword, 1)
            put(R.id.flow_history, 2)
            put(R.id.btn_back, 3)
            put(R.id.btn_clear, 4)
            put(R.id.btn_delete, 5)
            put(R.id.rv_result, 6)
        }
    }
}
