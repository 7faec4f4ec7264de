/*
 * Declares the binding type for the item_video_play layout. It exposes four views by id: a media3
 * PlayerView, an ImageView and two QMUIRoundButton controls. It also carries a click-target View
 * and a VideoDetailItemViewModel, whose setters subclasses supply. Static factories inflate or
 * bind R.layout.item_video_play through ViewDataBinding, and the short forms fill in
 * DataBindingUtil's default component.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanterel.sjzmcw.R;

public abstract class ItemVideoPlayBinding extends ViewDataBinding {

    /**
     * These final view fields are filled once by the constructor from the views the subclass
     * resolved. Callers can reach them directly without findViewById.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView playerView;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton settingDownload;
    @NonNull
    public final android.widget.ImageView settingLove;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton settingWallpaper;
        /**
         * Held only as a bindable value. The getter returns it as last set, possibly null.
         */
        @Bindable
        protected View mOnClick;

        @Bindable
        protected com.lanterel.sjzmcw.module.wallpaper.VideoDetailItemViewModel mVm;

        /**
         * The view arguments follow _localFieldCount in a fixed order that a subclass must match:
         * playerView, settingDownload, settingLove, settingWallpaper.
         */
        public ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.media3.ui.PlayerView playerView, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton settingDownload, android.widget.ImageView settingLove, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton settingWallpaper

    ) {
                super(_bindingComponent, _root, _localFieldCount);
            this.playerView = playerView;
            this.settingDownload = settingDownload;
            this.settingLove = settingLove;
            this.settingWallpaper = settingWallpaper;
        }

    public abstract void setOnClick(@Nullable View OnClick);

    @Nullable
    public View getOnClick() {
        return mOnClick;
    }

    public abstract void setVm(@Nullable com.lanterel.sjzmcw.module.wallpaper.VideoDetailItemViewModel Vm);

    @Nullable
    public com.lanterel.sjzmcw.module.wallpaper.VideoDetailItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and does not attach, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the item_video_play layout id.
        return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, component);
    }

    @Deprecated
    public static ItemVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result.
        return (ItemVideoPlayBinding)bind(component, view, R.layout.item_video_play);
    }
}
