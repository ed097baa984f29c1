package android.app.wallpaper;

/**
 * Test-only: an API 36 class that Robolectric 4.18's ShadowWallpaperManager names in its members; the SDK 35
 * android-all jar lacks it, and WallpaperManager could not be initialised (the widgets read wallpaper colours).
 */
public final class WallpaperDescription {
}
