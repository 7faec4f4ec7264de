/*
 * Row data and the page are held in plain fields. submitList swaps the list and runs the callback
 * but calls no notify method itself, so refreshing the view is left to commitCallback.
 */
package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.util.BaseViewHolder
import com.lanterel.sjzmcw.BR

/**
 * Rows of one data-binding layout: each item is set as BR.item beside the shared variables; a tap
 * is handed to the page through ChannelGroupClickListener.
 */
abstract class BaseAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Keys are binding variable ids; every row gets these values before BR.item. page is expected
     * to be a Fragment or another LifecycleOwner.
     */
    var variables: Map<Int, Any?>? = null
    var page: Any? = null
    var itemList: List<T>? = null

    /** The page also receives the item clicks. */
    val itemClickListener: Any? get() = page

    fun submitList(list: List<T>?, commitCallback: () -> Unit) {
        itemList = list
        commitCallback()
    }

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = itemList!![position]
        // Bound LiveData (the selected package) is observed for the page's view.
        holder.binding.lifecycleOwner = (page as? Fragment)?.viewLifecycleOwner ?: page as? LifecycleOwner
        // Shared variables are set first, so BR.item wins if the map uses the same id.
        variables?.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        holder.binding.setVariable(BR.item, item)
        // Each bind sets a new listener, replacing the one for the holder's previous item.
        holder.itemView.setOnClickListener(ChannelGroupClickListener(this, holder, item as Any, 0))
        // Applies the bindings now, so a recycled row does not keep showing its old item until the
        // next frame.
        holder.binding.executePendingBindings()
    }
}
