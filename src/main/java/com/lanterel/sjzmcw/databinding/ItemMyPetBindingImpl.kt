/*
 * Binds one MyPetCard into a pet tile showing an image, type visuals, a label and an in-use
 * marker. The card is a plain variable, while the enablePet flag is observed LiveData whose
 * changes arrive through onFieldChange. executeBindings works out whether the card is current and
 * whether pets are enabled. When both hold, the label reads the current_using string and the
 * marker is shown; otherwise the label shows the pet's name and the marker is hidden. Image and
 * type views are only refreshed when the card changes or a full rebind runs.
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
import com.lanterel.sjzmcw.data.bean.MyPetCard
import com.lanterel.sjzmcw.data.bean.Pet
import visibility.VisibilityBindingAdapters

class ItemMyPetBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>
) : ItemMyPetBinding(bindingComponent, root, 1) {

    /**
     * Dirty bits: 1 means enablePet was set or changed, 2 means the item was set and 4 means a
     * full rebind. Bits from 8 to 0x40 appear only on the local copy in executeBindings.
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
            mDirtyFlags = 4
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
            // Slot 0 matches the registration made in setEnablePet.
            0 -> return onChangeEnablePet(`object` as LiveData<Boolean>?, fieldId)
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            5 -> this.setItem(variable as MyPetCard?)
            // Ids 5 and 4 are the only ones handled. Anything else returns false.
            4 -> this.setEnablePet(variable as LiveData<Boolean>?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setEnablePet(EnablePet: LiveData<Boolean>?) {
        // Registering under slot 0 makes value changes of this LiveData reach onChangeEnablePet.
        // Passing a new instance moves the observation to it.
        updateLiveDataRegistration(0, EnablePet)
        this.mEnablePet = EnablePet
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setItem(Item: MyPetCard?) {
        // The card itself is not observed. Edits to an already bound card show only after setItem
        // or invalidateAll.
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var mDirtyFlagsTempWrapper: Long = 0
        synchronized(this) {
            mDirtyFlagsTempWrapper = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // localize variables for thread safety
        val item: MyPetCard? = mItem
        val enablePet: LiveData<Boolean>? = mEnablePet
        val itemDirty = mDirtyFlagsTempWrapper and 7L
        var itemCurrent = false
        var pet: Pet? = null
        var petImg: String? = null
        var petType: String? = null
        if (itemDirty != 0L) {
            itemCurrent = if (item != null) item.isCurrent else false
            if (itemDirty != 0L) {
                if (itemCurrent) {
                    // The 0x40 bit, which marks a current card, is the only thing that later
                    // causes enablePet to be read.
                    mDirtyFlagsTempWrapper = mDirtyFlagsTempWrapper or 0x40L
                } else {
                    mDirtyFlagsTempWrapper = mDirtyFlagsTempWrapper or 0x20L
                }
            }
            // The mask 6 covers the item and full bits. A change to enablePet alone leaves petImg
            // and petType null, and the image block below is skipped.
            if ((mDirtyFlagsTempWrapper and 6L) != 0L) {
                pet = if (item != null) item.pet else null
                if (pet != null) {
                    petImg = pet.img
                    petType = pet.type
                }
            }
        }
        // safeUnbox maps a null LiveData or a null value to false.
        var currentInUse = if ((mDirtyFlagsTempWrapper and 0x40L) != 0L) {
            ViewDataBinding.safeUnbox(enablePet?.value)
        } else {
            false
        }
        val stateDirty = mDirtyFlagsTempWrapper and 7L
        if (stateDirty != 0L) {
            // In use needs both conditions. Current plus enabled gives 0x10 and the label; current
            // plus disabled gives 8 and the name; not current also gives 8 without reading
            // enablePet.
            if (!itemCurrent) {
                currentInUse = false
            }
            if (stateDirty != 0L) {
                if (currentInUse) {
                    mDirtyFlagsTempWrapper = mDirtyFlagsTempWrapper or 0x10L
                } else {
                    mDirtyFlagsTempWrapper = mDirtyFlagsTempWrapper or 8L
                }
            }
        } else {
            currentInUse = false
        }
        var name: String? = null
        if ((mDirtyFlagsTempWrapper and 8L) != 0L) {
            if (item != null) {
                // The pet is fetched again because a pass triggered only by bit 1 skipped loading
                // it above, yet still needs the name.
                pet = item.pet
            }
            name = pet?.name
        }
        val textDirty = mDirtyFlagsTempWrapper and 7L
        if (textDirty != 0L) {
            // the pet currently in use shows a label instead of its name
            if (currentInUse) {
                name = mboundView2.resources.getString(R.string.current_using)
            }
        } else {
            name = null
        }
        // When petType is null, mboundView4 keeps whatever image it had.
        if ((mDirtyFlagsTempWrapper and 6L) != 0L) {
            ViewBindingAdapters.setTypeIcon(mboundView1, petType)
            ViewBindingAdapters.setImageUrl(mboundView1, petImg, null, null)
            ViewBindingAdapters.setTypeText(mboundView2, petType)
            ViewBindingAdapters.setTypeBadge(mboundView3, petType)
            if (petType != null) {
                // Uses game_left when the type equals this literal and hot_left for any other
                // type.
                mboundView4.setImageResource(
                        if (petType == "\u738b\u8005\u4e13\u533a") R.drawable.game_left else R.drawable.hot_left
                )
            }
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView2, name)
            // The marker follows the same in-use result that chose the label.
            VisibilityBindingAdapters.setVisible(mboundView5, currentInUse)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
