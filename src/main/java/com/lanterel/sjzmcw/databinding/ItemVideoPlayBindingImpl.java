/*
 * Connects the item_video_play views to the base class's public fields and accepts the vm and
 * onClick variables, but pushes no values into any view. The static table maps four view ids to
 * slots 1 to 4, and mapBindings fills a five-slot array with the root at slot 0. The constructor
 * passes the slots to the base in its fixed parameter order. The setters only store their values,
 * and executeBindings only clears the dirty flags.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanterel.sjzmcw.R;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table: player view 1, love 2, wallpaper 3, download 4. The constructor
        // casts by these numbers, so a change here needs the same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.setting_love, 2);
        sViewsWithIds.put(R.id.setting_wallpaper, 3);
        sViewsWithIds.put(R.id.setting_download, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order because the base constructor takes playerView,
        // settingDownload, settingLove and settingWallpaper in that order.
        super(bindingComponent, root, 0
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag ever set here, since neither setter marks a bit.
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
        // Id 15 takes the view model and id 7 takes the click view. Any other id returns false,
        // and a value of the wrong type fails its cast.
        if (15 == variableId) {
            setVm((com.lanterel.sjzmcw.module.wallpaper.VideoDetailItemViewModel) variable);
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
        // No dirty bit, notification or rebind follows, so the value is only readable through
        // getOnClick.
        this.mOnClick = OnClick;
    }

    @Override
    public void setVm(@Nullable com.lanterel.sjzmcw.module.wallpaper.VideoDetailItemViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
