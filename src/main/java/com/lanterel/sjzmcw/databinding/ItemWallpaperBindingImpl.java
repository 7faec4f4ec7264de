/*
 * Implements the item_wallpaper binding, which tracks pending work in the mDirtyFlags bit set and
 * redraws the settingLove icon from vm.isLove inside executeBindings. setVm marks bit 0x2, a
 * change reported by the observed isLove LiveData marks 0x1 through onFieldChange, and
 * invalidateAll marks 0x8. Each of these then leads to a rebind request. executeBindings takes and
 * clears the bits under the lock, re-registers the observer for the current vm.isLove, and loads
 * the filled or outline drawable into settingLove.
 */
package com.lanterel.sjzmcw.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lanterel.sjzmcw.R;
import com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailItemViewModel;
import loader.ImageLoader;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 and 1 are
        // not in this map; the constructor reads them and then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.set_screen_wallpaper, 3);
        sViewsWithIds.put(R.id.setting_download, 4);
        sViewsWithIds.put(R.id.card_play, 5);
        sViewsWithIds.put(R.id.free2, 6);
        sViewsWithIds.put(R.id.free3, 7);
        sViewsWithIds.put(R.id.img_wallpaper, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * invalidateAll in the constructor replaces this initial value.
     */
    private long mDirtyFlags = -1L;

    public ItemWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for vm.isLove.
        // bindings[1] becomes settingLove, outside the id order used in the map.
        super(bindingComponent, root, 1
            , (com.luck.picture.lib.photoview.PhotoView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (View) bindings[5], (View) bindings[6], (View) bindings[7], (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingLove.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings pass draws the icon even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 stands for everything and lies inside the
                // 0xb mask checked in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 15 and 7 are the variable ids for vm and onClick; any other id returns false and leaves
        // state unchanged.
        if (15 == variableId) {
            setVm((com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailItemViewModel) variable);
        }
        else if (7 == variableId) {
            setOnClick((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View OnClick) {
        // Only stores the value. executeBindings reads no onClick value, so no dirty bit is set
        // and no rebind is requested.
        this.mOnClick = OnClick;
    }

    @Override
    public void setVm(@Nullable com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(15) tells listeners on this binding that vm changed before the
        // rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMIsLove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMIsLove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMIsLove, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0x1; returning true lets the base class
        // schedule a rebind.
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
        // Copying and clearing under the lock keeps any flag set by another thread during this
        // pass pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> vmMIsLove = null;
        WallpaperDetailItemViewModel vm = mVm;
        Drawable drawableSettingLove = null;

        // 0xb is 0x8|0x2|0x1. For example, after setVm alone the flags are 0x2, and 0x2 & 0xb =
        // 0x2, so this branch runs.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.isLove
                    vmMIsLove = vm.isLove;
                }
                // Re-registering on each pass moves the observer to the current vm's isLove; with
                // a null vm, null is passed and slot 0 observes nothing. LiveData reports changes
                // only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vmMIsLove);

            // read vm.isLove.getValue()
            boolean vmMIsLoveValue = ViewDataBinding.safeUnbox(vmMIsLove != null ? vmMIsLove.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (vmMIsLoveValue) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read vm.isLove.getValue() ? item_love_ic_s : item_love_ic_n
                drawableSettingLove = AppCompatResources.getDrawable(settingLove.getContext(), vmMIsLoveValue ? R.drawable.item_love_ic_s : R.drawable.item_love_ic_n);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // This uses the same mask as the branch above, so drawableSettingLove has always been
            // assigned when this line runs.
            ImageLoader.load(this.settingLove, drawableSettingLove, null);
        }
    }

}
