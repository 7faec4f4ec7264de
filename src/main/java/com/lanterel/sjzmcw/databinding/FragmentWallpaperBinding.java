/*
 * Declares the wallpaper fragment binding. The tab strip and the pager arrive by id in the
 * constructor. A WallpaperViewModel variable is kept in a protected field, which the concrete
 * binding fills through the abstract setViewModel.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanterel.sjzmcw.module.wallpaper.WallpaperViewModel;

/** Binding for fragment_wallpaper: the two screen tabs, the category tabs and their pages. */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    @Bindable
    protected WallpaperViewModel mViewModel;

    /**
     * The base is ViewDataBinding itself, so the subclass owns dirty tracking and executeBindings.
     */
    public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
                                    ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable WallpaperViewModel viewModel);
}
