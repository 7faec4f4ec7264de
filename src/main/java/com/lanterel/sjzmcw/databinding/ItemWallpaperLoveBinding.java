/*
 * Declares the typed binding for the item_wallpaper_love layout, exposing the root
 * ConstraintLayout as efef and an ImageView as love. It holds two bindable variables: a
 * MyWallpaperBean item and a MutableLiveData<Boolean> stored in mMManage. Their setters are left
 * to the subclass the runtime chooses. Every static inflate and bind method resolves through
 * R.layout.item_wallpaper_love.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanterel.sjzmcw.R;
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean;

public abstract class ItemWallpaperLoveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout efef;

  @NonNull
  public final ImageView love;

  /**
   * setItem in the subclass writes this; the subclass reads the image URL from it.
   */
  @Bindable
  protected MyWallpaperBean mItem;

  /**
   * Holds the LiveData passed to setMManage; getMManage returns it as stored.
   */
  @Bindable
  protected MutableLiveData<Boolean> mMManage;

  /**
   * efef and love are stored as passed; the subclass hands in bindings[0] and bindings[2].
   */
  public ItemWallpaperLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout efef, ImageView love) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efef = efef;
    this.love = love;
  }

  public abstract void setItem(@Nullable MyWallpaperBean item);

  @Nullable
  public MyWallpaperBean getItem() {
    return mItem;
  }

  public abstract void setMManage(@Nullable MutableLiveData<Boolean> mManage);

  @Nullable
  public MutableLiveData<Boolean> getMManage() {
    return mMManage;
  }

  @NonNull
  public static ItemWallpaperLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; either way the binding for it
    // is returned.
    return ViewDataBinding.<ItemWallpaperLoveBinding>inflateInternal(inflater, R.layout.item_wallpaper_love, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and no parent layout params are applied.
    return ViewDataBinding.<ItemWallpaperLoveBinding>inflateInternal(inflater, R.layout.item_wallpaper_love, null, false, component);
  }

  public static ItemWallpaperLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperLoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_wallpaper_love for this cast to hold.
    return (ItemWallpaperLoveBinding)bind(component, view, R.layout.item_wallpaper_love);
  }
}
