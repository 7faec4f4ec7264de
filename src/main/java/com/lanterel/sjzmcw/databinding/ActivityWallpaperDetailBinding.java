/*
 * Declares the wallpaper detail screen binding: four views taken by id, plus a
 * WallpaperDetailViewModel variable. The concrete binding must store that variable through setVm,
 * and getVm hands it back. The dirty flag and the empty rebind pass come from ViewsOnlyBinding.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailViewModel;

/** Binding for activity_wallpaper_detail: the pager, the back button and the one-time guide. */
public abstract class ActivityWallpaperDetailBinding extends ViewsOnlyBinding {
    public final FrameLayout shadow;
    public final TextView shadowDiss;
    public final TextView toolbarBack;
    public final ViewPager2 viewPager;
    @Bindable
    protected WallpaperDetailViewModel mVm;

    /**
     * Each view field is assigned only here, so it keeps the view found at construction for the
     * binding's whole life.
     */
    public ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout shadow,
                                          TextView shadowDiss, TextView toolbarBack, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadow = shadow;
        this.shadowDiss = shadowDiss;
        this.toolbarBack = toolbarBack;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable WallpaperDetailViewModel vm);

    /**
     * Returns whatever setVm last stored, or null if that was null.
     */
    @Nullable
    public WallpaperDetailViewModel getVm() {
        return mVm;
    }
}
