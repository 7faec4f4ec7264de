/*
 * Binds the VIP purchase layout to a BaseBuyVipViewModel and a BuyVipActivity, and rebinds only
 * what changed. Setters and the LiveData observer OR bits into mDirtyFlags under a lock.
 * executeBindings, run after requestRebind, swaps the flags to zero and applies each group of view
 * updates whose mask matches. The goods list LiveData is observed through slot 0, so its changes
 * come back in through onFieldChange. The close image gets a click listener tied to the page, and
 * the recycler view gets an adapter fed with the list.
 */
package com.lanterel.sjzmcw.databinding

import com.garvevia.base.util.ClickBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.buyvip.BaseBuyVipViewModel
import com.garvevia.base.data.bean.ChannelGroups
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.module.mine.BuyVipActivity

class ActivityBuyVipBindingImpl : ActivityBuyVipBinding {
    /**
     * Bits: 1 goods list changed, 2 vm set, 4 page set, 8 full invalidate. Starts at -1, which is
     * every bit, until the constructor's invalidateAll sets it to 8.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView2: ImageView
    /**
     * Created on the first bind that has a page and reused afterwards; only its buyVipActivity is
     * reassigned.
     */
    private var buyVipCloseListener: BuyVipCloseListener?

    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds))
    /**
     * bindings holds 9 views: 0-2 are the root, the recycler and the close image, and 3-8 come
     * from sViewsWithIds. The 1 passed up is the number of observed local fields, which is the
     * goods list.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 1, bindings[4] as CheckedTextView, bindings[6] as TextView, bindings[8] as TextView, bindings[7] as CheckedTextView, bindings[5] as ConstraintLayout, bindings[1] as RecyclerView, bindings[3] as CheckedTextView) {
        this.buyVipCloseListener = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null as Any?)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null as Any?)
        this.recyclerView.setTag(null as Any?)
        this.setRootTag(root as View)
        this.invalidateAll()
    }

    /**
     * Only fieldId 0, meaning the LiveData value itself changed, marks bit 1. Any other id returns
     * false, so no rebind follows.
     */
    private fun onChangeVmGoodsList(LiveData: MutableLiveData<List<ChannelGroups>>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
                return true
            }
        }
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val mVm: BaseBuyVipViewModel? = this.mVm
        val mPage: BuyVipActivity? = this.mPage
        // Mask 15 matches any flag, so goodsClassify is re-read on every rebind, but it is only
        // used when a new adapter is created.
        val `vmGoodsListget$goodsClassify` = if (dirtyFlags and 15L != 0L) mVm?.goodsClassify else null
        var `vmGoodsListgetValue`: List<ChannelGroups>? = null
        var `vmGoodsList`: LiveData<List<ChannelGroups>>? = null
        if (dirtyFlags and 15L != 0L) {
            if (mVm != null) {
                `vmGoodsList` = mVm.goodsList
            }

            // Registering slot 0 moves observation to the current vm's goodsList, or drops it when
            // vm is null, so a replaced view model stops triggering rebinds.
            this.updateLiveDataRegistration(0, `vmGoodsList`)
            if (vmGoodsList != null) {
                `vmGoodsListgetValue` = vmGoodsList.value
            }
        }

        var buyVipCloseListener: BuyVipCloseListener? = null
        // Mask 12 is page-set or full invalidate. Example: setPage alone gives flags 4, and 4 and
        // 12 is nonzero, so the listener is re-pointed; a LiveData change alone (1) skips this
        // block.
        if (dirtyFlags and 12L != 0L && mPage != null) {
            `buyVipCloseListener` = this.buyVipCloseListener ?: BuyVipCloseListener().also {
                this.buyVipCloseListener = it
            }

            buyVipCloseListener.buyVipActivity = mPage
        }

        if (dirtyFlags and 12L != 0L) {
            // When mPage is null the local listener stays null, and null is what is passed here.
            ClickBindingAdapters.setOnClick(this.mboundView2,  buyVipCloseListener);
        }

        if (dirtyFlags and 15L != 0L) {
            val recyclerView = this.`recyclerView`
            val itemVipGoods = R.layout.item_vip_goods
            // reuse the adapter already attached, otherwise create and attach one
            val adapter = recyclerView.adapter as BaseAdapter<Any>?
                ?: object : BaseAdapter<Any>(itemVipGoods) {}.also {
                    it.variables = `vmGoodsListget$goodsClassify`
                    it.page = mPage
                    it.itemList = null
                    recyclerView.adapter = it
                }
            // notifyDataSetChanged is passed as the completion callback, and a null list value is
            // passed through unchanged.
            adapter.submitList(`vmGoodsListgetValue`) { adapter.notifyDataSetChanged() }
        }

    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and bit 8 matches both mask 15 and mask 12, so every view
            // group is refreshed.
            this.mDirtyFlags = 8L
        }

        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return if (localFieldId != 0) false else this.onChangeVmGoodsList(`object` as MutableLiveData<List<ChannelGroups>>?, fieldId)
    }

    override fun setPage(page: BuyVipActivity?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }

        this.notifyPropertyChanged(9 as Int)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet: Boolean = true
        // 15 selects the view model and 9 the page, the same ids the setters notify; any other id
        // returns false.
        if (15 == variableId) {
            this.setVm(value as BaseBuyVipViewModel?)
        } else if (9 == variableId) {
            this.setPage(value as BuyVipActivity?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun setVm(vm: BaseBuyVipViewModel?) {
        this.mVm = vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }

        this.notifyPropertyChanged(15 as Int)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the six views with ids to binding indexes 3-8, matching the casts handed to the
         * superclass constructor.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.wechat_pay, 3)
            put(R.id.ali_pay, 4)
            put(R.id.pay_now, 5)
            put(R.id.buy_price_left, 6)
            put(R.id.pay_agreement, 7)
            put(R.id.check_vip, 8)
        }
    }
}
