/*
 * Binds a list of arbitrary items to one data-binding row layout for a RecyclerView. submitList
 * replaces the whole list and redraws every row. Each bind then sets the lifecycle owner, the
 * shared variables, the row's item and its click handler on the reused binding, and applies them
 * at once.
 */
package com.lanterel.sjzmcw.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.util.BaseViewHolder
import com.lanterel.sjzmcw.BR

/**
 * Rows of one data-binding layout: each item is set as BR.item beside the variables all rows share,
 * and a tap on a row hands its item to onItemClick.
 */
class MultiBindingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val layoutId: Int,
    private val variables: Map<Int, Any?> = emptyMap(),
    private val onItemClick: ((Any?) -> Unit)? = null
) : RecyclerView.Adapter<BaseViewHolder>() {
    private var items: List<Any?> = emptyList()

    fun submitList(list: List<*>?) {
        // toList takes a copy, so later changes to the caller's list stay unseen until the next
        // submit. A null list gives an empty grid.
        items = list?.toList() ?: emptyList()
        // With no diffing, every visible row is bound again on each submit.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.lifecycleOwner = lifecycleOwner
        // The shared variables go first, so if the map also holds BR.item, the row's own item set
        // next replaces it.
        variables.forEach { (id, value) -> binding.setVariable(id, value) }
        binding.setVariable(BR.item, item)
        // The listener captures this row's item at bind time. With no onItemClick, null is set and
        // the row takes no click.
        binding.root.setOnClickListener(onItemClick?.let { click -> View.OnClickListener { click(item) } })
        binding.executePendingBindings()
    }
}
