/*
 * Builds the Pet tab binding. mapBindings fills a six-slot array with the root at 0 and the five
 * ids at 1 to 5. The private constructor casts each slot to its declared view type, and init
 * registers the root.
 */
package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanterel.sjzmcw.R

/** Finds the views of fragment_pet by id; there is nothing to bind. */
class FragmentPetBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentPetBinding(
    bindingComponent, root, 0, bindings[1] as Button, bindings[2] as Button,
    bindings[3] as RecyclerView, bindings[4] as RecyclerView, bindings[5] as SwitchCompat
) {
    /**
     * 6 is the root plus the five mapped ids.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        bindRoot(bindings[0] as View)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            // rv_pet and rv_type are both RecyclerViews, so swapping 3 and 4 would pass the casts
            // and only mix up the two fields.
            put(R.id.btn_my, 1)
            put(R.id.btn_search, 2)
            put(R.id.rv_pet, 3)
            put(R.id.rv_type, 4)
            put(R.id.switch_pet, 5)
        }
    }
}
