package android.app.wallpaper;

/** Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class. */
public final class WallpaperDescription {
}
