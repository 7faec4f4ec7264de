package com.lanterel.sjzmcw.module.wallpaper;

/** Marker type the fragment component is cast to; it declares no injection methods. */
public interface WallpaperDetailItemFragment_GeneratedInjector {}
