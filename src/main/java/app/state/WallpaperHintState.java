package app.state;

/**
 * Whether the resize screen has already shown its first-load hint (the options) in this process.
 */
public final class WallpaperHintState {
    public static boolean hintShown;
}
