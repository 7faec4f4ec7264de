/*
 * Binds one VIP goods entry to its row views. A ChannelGroups item supplies the group name, the
 * lower and upper texts and the two prices, while a LiveData of the selected ChannelGroups decides
 * whether the inner container shows as selected. Setters and the LiveData observer only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the same lock and rewrites only the views whose inputs changed. Bit 0x1 stands for the
 * selection, 0x2 for the item and 0x4 for a full refresh from invalidateAll, which init calls once
 * so the first pass sets every view.
 */
package com.lanterel.sjzmcw.databinding

import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ReactiveGuide
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.garvevia.base.data.bean.ChannelGroups
import com.lanterel.sjzmcw.R
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * The array comes from mapBindings, and its slots are cast by position: 2, 4, 5, 6, 7, 8 and 9 go
 * to the parent, and 0, 1 and 3 are kept in the fields below, so a layout change that moves a view
 * needs matching indices here.
 */
class ItemVipGoodsBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>) : ItemVipGoodsBinding(bindingComponent, root, 1 , bindings[7] as ConstraintLayout, bindings[9] as ReactiveGuide, bindings[5] as TextView, bindings[4] as TextView, bindings[2] as TextView, bindings[8] as TextView, bindings[6] as TextView) {
    private val mboundView0: ConstraintLayout
    private val mboundView1: ConstraintLayout
    private val mboundView3: TextView
    /**
     * Starts with every bit set until the init block's invalidateAll replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings walks root into a 10-slot array, using sViewsWithIds to place views that carry
     * no binding expression.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * Reads the flags under the same lock the setters use; any nonzero value means executeBindings
     * still has views to update.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x4 alone passes every mask in executeBindings (0x7, 0x6
            // and 0x4), so all views are rewritten, including the one-time strike-through.
            mDirtyFlags = 4
        }
        requestRebind()
    }


    /**
     * Routes variable ids 12 and 5 to their typed setters and returns false for any other id; a
     * value of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var value = true
        when (variableId) {
            12 -> setSelectedItem(variable as LiveData<ChannelGroups>?)
            5 -> setItem(variable as ChannelGroups?)
            else -> value = false
        }
        return value
    }

    override fun setSelectedItem(selectedItem: LiveData<ChannelGroups>?) {
        // Registers an observer under local field id 0, so later value changes arrive in
        // onFieldChange with localFieldId 0 and mark bit 0x1 again.
        updateLiveDataRegistration(0, selectedItem )
        this.mSelectedItem = selectedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setItem(item: ChannelGroups?) {
        // Stored as a plain reference and not observed, so edits inside the same object reach the
        // views only after another setItem or invalidateAll.
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }
    /**
     * A whole-object change (fieldId 0) re-marks bit 0x1 and returns true so a rebind follows;
     * other field ids return false.
     */
    private fun onChangeSelectedItem(SelectedItem: LiveData<ChannelGroups> , fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSelectedItem(observable as LiveData<ChannelGroups> , fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        // The flags are copied and zeroed inside the lock, so a bit set while views are being
        // updated stays for the next pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var lowerText: String? = null
        var actualPrice: BigDecimal? = null
        var upperText: String? = null
        var originalPriceText = ""
        var viewSelected = false
        var originalPrice: BigDecimal? = null
        var groupName: String? = null
        val item = mItem
        val selectedValue = mSelectedItem
        // 0x7 means the selection, the item or a full refresh changed; the item fields are read
        // only under 0x6, so a selection change alone leaves the texts untouched.
        if ((dirtyFlags and 0x7L) != 0L) {
            var tagVisibility = 0
            if ((dirtyFlags and 0x6L) != 0L) {
                if (item != null) {
                    groupName = item.group_name
                    lowerText = item.lower_text
                    actualPrice = item.actual_price
                    upperText = item.upper_text
                    originalPrice = item.original_price
                }


                // A null or empty upper text hides the tag as INVISIBLE (4), which keeps its space
                // in the layout; otherwise it is VISIBLE (0). With no item every text stays null,
                // so the tag is hidden.
                tagVisibility = if (upperText.isNullOrEmpty()) {
                    4
                } else {
                    0
                }
                originalPriceText = "原价￥" + originalPrice
            }

            // This compares identity, not equals, so a distinct ChannelGroups with the same fields
            // does not mark the row selected. It runs on any of the three bits, so a selection
            // change alone still refreshes mboundView1.
            viewSelected = selectedValue?.value === item

            if ((dirtyFlags and 0x6L) != 0L) {
                dirtyFlags = if (upperText.isNullOrEmpty()) {
                    dirtyFlags or 0x10L
                } else {
                    dirtyFlags or 0x8L
                }
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                TextViewBindingAdapter.setText(itemBottom, lowerText)
                TextViewBindingAdapter.setText(itemOriginal, originalPriceText)
                val itemPrice = this.itemPrice
                // A null price gives an empty string. Otherwise the default-locale NumberFormat
                // keeps at most three fraction digits and drops trailing zeros, so 19.90 shows as
                // 19.9 and 9.9999 rounds to 10.
                TextViewBindingAdapter.setText(itemPrice, if (actualPrice != null) NumberFormat.getInstance().format(actualPrice) else "")
                // Puts the cursor after the new text when the price view is an EditText; a plain
                // TextView skips this.
                if (itemPrice is EditText) {
                    itemPrice.setSelection(itemPrice.length())
                }
                TextViewBindingAdapter.setText(itemTag, upperText)
                itemTag.visibility = tagVisibility
                TextViewBindingAdapter.setText(mboundView3, groupName)
            }

        }



        // Only a full refresh sets these paint flags, replacing any others with anti-alias plus
        // strike-through; item changes leave the paint as set here.
        if ((dirtyFlags and 0x4L) != 0L) {
            itemOriginal.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Runs on the same bits as the viewSelected computation above, so the container's selected
        // state always uses the freshly computed value.
        if ((dirtyFlags and 0x7L) != 0L) {
            this.mboundView1.isSelected = viewSelected
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the ids of the price container, unit label and guide line to slots 7, 8 and 9; with
         * no included layouts, sIncludes stays null.
         */
        private val sViewsWithIds: android.util.SparseIntArray?
        init {
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.cl_price, 7)
            sViewsWithIds.put(R.id.item_price_unit, 8)
            sViewsWithIds.put(R.id.guide_line, 9)
        }
    }
    /**
     * Clears each bound view's tag and takes slots 0, 1 and 3 into the fields. invalidateAll comes
     * last, so the first pass runs with every view assigned.
     */
    init  {
        itemBottom.setTag(null)
        itemOriginal.setTag(null)
        itemPrice.setTag(null)
        itemTag.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()

    }
}
