/*
 * Implements the item_wallpaper_love binding, loading item.glideUrl() into the rounded image at
 * bindings[1] whenever the item changes or everything is invalidated. The dirty bits are 0x4 for
 * invalidateAll, 0x2 for setItem and 0x1 for a change reported on the mManage slot.
 * executeBindings snapshots and clears them under the lock and acts on the 0x6 mask. setMManage
 * only stores its value.
 */
package com.lanterel.sjzmcw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanterel.sjzmcw.R;
import com.bumptech.glide.load.model.GlideUrl;
import loader.ImageLoader;

public class ItemWallpaperLoveBindingImpl extends ItemWallpaperLoveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only love is looked up by id, into slot 2. The constructor reads slots 0 and 1 and then
        // clears their tags.
        sViewsWithIds.put(R.id.love, 2);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemWallpaperLoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperLoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, index 0, which onFieldChange maps to mManage.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.efef.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 0x4, so the image is loaded, with a null URL if no item
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5 and 6 are item and mManage; any other id returns false.
        if (5 == variableId) {
            setItem((com.lanterel.sjzmcw.data.bean.MyWallpaperBean) variable);
        }
        else if (6 == variableId) {
            setMManage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanterel.sjzmcw.data.bean.MyWallpaperBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMManage(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> MManage) {
        // No dirty bit is set and no rebind is requested, so this call on its own never triggers
        // executeBindings.
        this.mMManage = MManage;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMManage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMManage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MManage, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlideUrl itemGlideUrl = null;
        com.lanterel.sjzmcw.data.bean.MyWallpaperBean item = mItem;

        // 0x6 is 0x4|0x2, and bit 0x1 falls outside it, so flags of exactly 0x1 load nothing. For
        // example, after setItem the flags are 0x2; 0x2 & 0x6 = 0x2, so the URL is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.glideUrl
                    itemGlideUrl = item.glideUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // itemGlideUrl is null when item is null, and that null is passed on to
            // ImageLoader.load.
            ImageLoader.load(this.mboundView1, itemGlideUrl, null);
        }
    }

}
