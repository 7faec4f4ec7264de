/*
 * Binds one Pet into a selectable tile and marks it when it matches the selected MyPetBean by name
 * while pets are enabled. enablePet and selectedItem are observed LiveData whose changes set dirty
 * bits through onFieldChange; item is a plain variable. executeBindings recomputes the match on
 * any change and reads the enable flag only for the matching tile. Image, name and type views
 * refresh only when the item changes or a full rebind runs.
 */
package com.lanterel.sjzmcw.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.data.bean.Pet
import visibility.VisibilityBindingAdapters

class ItemPetBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>
) : ItemPetBinding(bindingComponent, root, 2) {

    /**
     * Dirty bits: 1 means enablePet, 2 means selectedItem, 4 means item and 8 means a full rebind.
     * The mask 0xF covers all inputs and 0xC covers the item and full bits.
     */
    private var mDirtyFlags: Long
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: ImageView
    private val mboundView5: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        this.mDirtyFlags = -1
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 sits inside both 0xF and 0xC, so this refreshes every view.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slots 0 and 1 match the registrations made in setEnablePet and setSelectedItem.
            0 -> return onChangeEnablePet(`object` as LiveData<Boolean>?, fieldId)
            1 -> return onChangeSelectedItem(`object` as LiveData<MyPetBean>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeEnablePet(EnablePet: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeSelectedItem(SelectedItem: LiveData<MyPetBean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                return true
            }
            else -> return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only ids 5, 4 and 12 are handled. Any other id returns false.
            5 -> this.setItem(variable as Pet?)
            4 -> this.setEnablePet(variable as LiveData<Boolean>?)
            12 -> this.setSelectedItem(variable as LiveData<MyPetBean>?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setEnablePet(EnablePet: LiveData<Boolean>?) {
        updateLiveDataRegistration(0, EnablePet)
        this.mEnablePet = EnablePet
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setItem(Item: Pet?) {
        // The item is not observed. Edits to a bound Pet show only after setItem or invalidateAll.
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setSelectedItem(SelectedItem: LiveData<MyPetBean>?) {
        // Slot 1 routes value changes of the selection to onChangeSelectedItem, which sets bit 2.
        updateLiveDataRegistration(1, SelectedItem)
        this.mSelectedItem = SelectedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var mDirtyFlagsTempWrapper: Long = 0
        synchronized(this) {
            mDirtyFlagsTempWrapper = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // localize variables for thread safety
        val item: Pet? = mItem
        val enablePet: LiveData<Boolean>? = mEnablePet
        val selectedItem: LiveData<MyPetBean>? = mSelectedItem
        val itemDirty = mDirtyFlagsTempWrapper and 0xFL
        var name: String? = null
        var isSelected = false
        var petType: String? = null
        var petImg: String? = null
        if (itemDirty != 0L) {
            name = if (item != null) item.name else null
            // Selection is matched by name. For example, item name "A" with a selected bean named
            // "A" gives 0x20, while a null selection value gives a null name and 0x10.
            val selectedValue: MyPetBean? = if (selectedItem != null) selectedItem.value else null
            val selectedName: String? = selectedValue?.name
            // A null item name never counts as selected, even when the selected bean's name is
            // null too.
            isSelected = if (name != null) name == selectedName else false
            if (itemDirty != 0L) {
                if (isSelected) {
                    mDirtyFlagsTempWrapper = mDirtyFlagsTempWrapper or 0x20L
                } else {
                    mDirtyFlagsTempWrapper = mDirtyFlagsTempWrapper or 0x10L
                }
            }
            if ((mDirtyFlagsTempWrapper and 0xCL) != 0L && item != null) {
                petType = item.type
                petImg = item.img
            }
        }
        // enablePet is read only for the selected tile. A null LiveData or a null value counts as
        // false.
        val enabled = if ((mDirtyFlagsTempWrapper and 0x20L) != 0L) {
            ViewDataBinding.safeUnbox(enablePet?.value)
        } else {
            false
        }
        val visibleDirty = 0xFL and mDirtyFlagsTempWrapper
        // the marker shows only on the selected pet while pets are enabled
        val selectedInUse = if (visibleDirty != 0L) (if (isSelected) enabled else false) else false
        // When only the selection or enablePet changes, this block is skipped, so the name and
        // type views keep their text and only the marker updates.
        if ((mDirtyFlagsTempWrapper and 0xCL) != 0L) {
            ViewBindingAdapters.setTypeIcon(mboundView1, petType)
            ViewBindingAdapters.setImageUrl(mboundView1, petImg, null, null)
            TextViewBindingAdapter.setText(mboundView2, name)
            ViewBindingAdapters.setTypeText(mboundView2, petType)
            ViewBindingAdapters.setTypeBadge(mboundView3, petType)
            // A null type leaves mboundView4 unchanged. Otherwise the tile shows game_left when
            // the type equals the literal and hot_left for any other type.
            if (petType != null) {
                mboundView4.setImageResource(
                        if (petType == "\u738b\u8005\u4e13\u533a") R.drawable.game_left else R.drawable.hot_left
                )
            }
        }
        if (visibleDirty != 0L) {
            // Runs on any dirty bit, so switching the selection hides the marker on tiles that no
            // longer match.
            VisibilityBindingAdapters.setVisible(mboundView5, selectedInUse)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
