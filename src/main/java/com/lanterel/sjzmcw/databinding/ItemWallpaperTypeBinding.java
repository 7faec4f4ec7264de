/*
 * Declares the typed binding for the item_wallpaper_type layout, with a single bindable SjbzBean
 * item and no public view fields. setItem is abstract; the subclass the runtime chooses for
 * R.layout.item_wallpaper_type provides it. The inflate overloads create new instances and the
 * bind overloads wrap existing views.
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
import com.lanterel.sjzmcw.data.bean.SjbzBean;

public abstract class ItemWallpaperTypeBinding extends ViewDataBinding {
  /**
   * getItem reads this; setItem in the subclass writes it.
   */
  @Bindable
  protected SjbzBean mItem;

  /**
   * Takes no view arguments, because this binding exposes no views as fields.
   */
  public ItemWallpaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SjbzBean item);

  @Nullable
  public SjbzBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperTypeBinding>inflateInternal(inflater, R.layout.item_wallpaper_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent ViewGroup.
    return ViewDataBinding.<ItemWallpaperTypeBinding>inflateInternal(inflater, R.layout.item_wallpaper_type, null, false, component);
  }

  public static ItemWallpaperTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_wallpaper_type for this cast to hold.
    return (ItemWallpaperTypeBinding)bind(component, view, R.layout.item_wallpaper_type);
  }
}
