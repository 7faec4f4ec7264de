/*
 * Binds one saved-wallpaper row. The MyWallpaperBean item supplies an image URL and an observable
 * selected flag, and a separate MutableLiveData<Boolean> controls whether the selection marker is
 * shown at all. Setters and LiveData observers only OR bits into mDirtyFlags and request a rebind,
 * and executeBindings takes and clears them under the lock before updating the affected views. Bit
 * 0x1 is the manage flag, 0x2 a change of the item's mIsSelect value, 0x4 a new item and 0x8 a
 * full refresh from invalidateAll, which init calls once.
 */
package com.lanterel.sjzmcw.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import loader.ImageLoader

class ItemWallpaperMyBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>) : ItemWallpaperMyBinding(bindingComponent, root, 2 , bindings[0] as ConstraintLayout) {
    private val mboundView1: QMUIRadiusImageView
    private val mboundView2: ImageView
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 3-slot array with no id-only views; slot 0 is the root container passed
     * to the parent, and slots 1 and 2 are the two image views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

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
            // 0x8 passes all three masks used in executeBindings (0xe, 0xc and 0x9), so every view
            // is set on the first pass.
            mDirtyFlags = 8
        }
        requestRebind()
    }


    /**
     * Handles ids 6 and 5 and returns false for any other id; a value of the wrong type fails at
     * the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var value = true
        when (variableId) {
            6 -> setMManage(variable as MutableLiveData<Boolean>?)
            5 -> setItem(variable as MyWallpaperBean?)
            else -> value = false
        }
        return value
    }

    override fun setMManage(mManage: MutableLiveData<Boolean>?) {
        // Observed under local field id 0, so a new value marks 0x1 through onChangeMManage.
        updateLiveDataRegistration(0, mManage )
        this.mMManage = mManage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setItem(item: MyWallpaperBean?) {
        // The item itself is not observed, but its mIsSelect LiveData is registered afresh in
        // executeBindings each time the item is rebound.
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }
    private fun onChangeMManage(MManage: MutableLiveData<Boolean>, fieldId: Int): Boolean {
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
    /**
     * Reached for local field id 1, which executeBindings registers on the current item's
     * mIsSelect; a new value marks 0x2 so the selection drawable is picked again.
     */
    private fun onChangeItemMIsSelect(MIsSelect: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeMManage(observable as MutableLiveData<Boolean>, fieldId)
            }
            1 -> {
                return onChangeItemMIsSelect(observable as MutableLiveData<Boolean>, fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        // Example: setItem alone leaves 0x4. That passes 0xe (drawable) and 0xc (image), but 0x4
        // and 0x9 give zero, so the marker's visibility is left as it was.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var safeUnboxItemMIsSelectValue = false
        var selectDrawable: Drawable? = null
        var mMManageBoolean = false
        val item = mItem
        val mMManage = this.mMManage
        if ((dirtyFlags and 0xeL) != 0L) {
            var itemMIsSelect: MutableLiveData<Boolean>? = null
            if ((dirtyFlags and 0xeL) != 0L) {
                if (item != null) {
                    itemMIsSelect = item.mIsSelect
                }
            }
            // Registration is repeated on each such pass so the observer follows the current
            // item's mIsSelect; with no item, null is passed and no LiveData is watched under id
            // 1.
            updateLiveDataRegistration(1, itemMIsSelect)

            // safeUnbox turns a null value into false, so a missing item or an unset flag shows
            // the unselected drawable.
            safeUnboxItemMIsSelectValue = safeUnbox(itemMIsSelect?.value)
            if ((dirtyFlags and 0xeL) != 0L) {
                if (safeUnboxItemMIsSelectValue) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }

            if ((dirtyFlags and 0xeL) != 0L) {
                selectDrawable = AppCompatResources.getDrawable(mboundView2.context, if (safeUnboxItemMIsSelectValue) R.drawable.ic_item_s else R.drawable.ic_item_n)
            }
        }

        // The URL depends only on the item and a full refresh (0xc), so toggling selection alone
        // (0x2) does not reload the picture.
        val imageUrl = if ((dirtyFlags and 0xcL) != 0L && item != null) item.glideUrl() else null

        if ((dirtyFlags and 0x9L) != 0L) {
            // A null LiveData or a null value counts as false here.
            mMManageBoolean = safeUnbox(mMManage?.value)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            ImageLoader.load(mboundView1, imageUrl, null)
        }
        if ((dirtyFlags and 0x9L) != 0L) {

            // GONE rather than INVISIBLE, so outside manage mode the marker takes no space.
            mboundView2.visibility = if (mMManageBoolean) View.VISIBLE else View.GONE
        }


        if ((dirtyFlags and 0xeL) != 0L) {
            ImageLoader.load(mboundView2, selectDrawable, null)
        }

    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * Clears the tags of the root and both image views, and stores slots 1 and 2 before
     * invalidateAll schedules the first full pass.
     */
    init  {
        efef.setTag(null)
        mboundView1 = bindings[1] as QMUIRadiusImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()

    }
}
