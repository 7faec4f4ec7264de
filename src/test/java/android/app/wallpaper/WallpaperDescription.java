package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this API 36 type; SDK 35 lacks it, so the shadow
 * would not load. Only its name is needed here.
 */
public final class WallpaperDescription {
}
