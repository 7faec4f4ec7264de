/*
 * Declares the typed binding for the item_wallpaper_my layout. It exposes the root
 * ConstraintLayout as efef and two bindable variables: a MyWallpaperBean item and a
 * MutableLiveData<Boolean> held in mMManage. The setters are abstract. The data binding runtime
 * supplies them through the subclass it creates for R.layout.item_wallpaper_my, which every
 * inflate and bind overload passes.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanterel.sjzmcw.R;
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean;

public abstract class ItemWallpaperMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout efef;

  /**
   * getItem returns this unchanged; only setItem in a subclass writes it.
   */
  @Bindable
  protected MyWallpaperBean mItem;

  /**
   * getMManage returns this unchanged; only setMManage in a subclass writes it.
   */
  @Bindable
  protected MutableLiveData<Boolean> mMManage;

  /**
   * efef is stored as passed; _localFieldCount is forwarded to the base class.
   */
  public ItemWallpaperMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout efef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.efef = efef;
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
  public static ItemWallpaperMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; either way the binding for it
    // is returned.
    return ViewDataBinding.<ItemWallpaperMyBinding>inflateInternal(inflater, R.layout.item_wallpaper_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemWallpaperMyBinding>inflateInternal(inflater, R.layout.item_wallpaper_my, null, false, component);
  }

  public static ItemWallpaperMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_wallpaper_my.
    return (ItemWallpaperMyBinding)bind(component, view, R.layout.item_wallpaper_my);
  }
}
