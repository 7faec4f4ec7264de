/*
 * Builds the my-pets binding. mapBindings fills a three-slot array with the root at 0, the close
 * button at 1 and the list at 2. The private constructor casts them to TextView and RecyclerView,
 * and init registers the root.
 */
package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanterel.sjzmcw.R

/** Finds the views of fragment_my_pet by id; there is nothing to bind. */
class FragmentMyPetBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentMyPetBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as RecyclerView) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    init {
        bindRoot(bindings[0] as View)
    }

    companion object {
        /**
         * Swapping these indices would make the casts throw ClassCastException, since the two
         * views have different types.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.btn_close, 1)
            put(R.id.rv_my_pet, 2)
        }
    }
}
