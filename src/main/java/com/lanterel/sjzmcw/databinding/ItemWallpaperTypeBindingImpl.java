/*
 * Implements the item_wallpaper_type binding, loading item.glideUrl() into the rounded image in
 * slot 1. setItem marks dirty bit 0x1 and invalidateAll marks 0x2. executeBindings snapshots and
 * clears the flags under the lock, and loads the image whenever either bit is set. This binding
 * observes no fields, so onFieldChange always returns false.
 */
package com.lanterel.sjzmcw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.model.GlideUrl;
import loader.ImageLoader;

public class ItemWallpaperTypeBindingImpl extends ItemWallpaperTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id. Both views come from slots 0 and 1, and the
        // constructor clears their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemWallpaperTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x2 set, loading a null URL until an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5 is the item variable id; any other id returns false.
        if (5 == variableId) {
            setItem((com.lanterel.sjzmcw.data.bean.SjbzBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanterel.sjzmcw.data.bean.SjbzBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(5) informs listeners before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.lanterel.sjzmcw.data.bean.SjbzBean item = mItem;

        // 0x3 is 0x2|0x1, which covers both the initial pass and each setItem.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.glideUrl
                    itemGlideUrl = item.glideUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes a null GlideUrl on to ImageLoader.load.
            ImageLoader.load(this.mboundView1, itemGlideUrl, null);
        }
    }

}
