/*
 * Declares the typed binding for the item_wallpaper layout. Its public final fields hold the
 * layout's views, and two bindable variables hold a click view and a WallpaperDetailItemViewModel.
 * Static inflate and bind methods produce instances. Every inflate overload and bind passes
 * R.layout.item_wallpaper to ViewDataBinding. From that layout id, the data binding runtime picks
 * the concrete subclass, which receives the views and implements the abstract setters. Callers use
 * inflate to build a new view tree or bind to wrap one already inflated, and then set the
 * variables.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanterel.sjzmcw.R;
import com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailItemViewModel;
import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView playerView;

  @NonNull
  public final QMUIRoundButton setScreenWallpaper;

  @NonNull
  public final QMUIRoundButton settingDownload;

  @NonNull
  public final ImageView settingLove;

  public final View cardPlay;
  public final View free2;
  public final View free3;
  public final ImageView imgWallpaper;
  /**
   * getOnClick reads this value back; only the subclass setter writes it.
   */
  @Bindable
  protected View mOnClick;

  /**
   * Supplies the isLove state shown on settingLove; only setVm in the subclass writes it.
   */
  @Bindable
  protected WallpaperDetailItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored as given, in order.
   */
  public ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView playerView, QMUIRoundButton setScreenWallpaper, QMUIRoundButton settingDownload,
      ImageView settingLove, View cardPlay, View free2, View free3, ImageView imgWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.setScreenWallpaper = setScreenWallpaper;
    this.settingDownload = settingDownload;
    this.settingLove = settingLove;
    this.cardPlay = cardPlay;
    this.free2 = free2;
    this.free3 = free3;
    this.imgWallpaper = imgWallpaper;
  }

  public abstract void setOnClick(@Nullable View onClick);

  @Nullable
  public View getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable WallpaperDetailItemViewModel vm);

  @Nullable
  public WallpaperDetailItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently has installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_wallpaper layout for this cast to hold.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
