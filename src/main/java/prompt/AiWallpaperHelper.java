package prompt;

/**
 * The prompt kept for the AI wallpaper screen: restored into the prompt field when the screen is
 * built again, cleared once a wallpaper has been generated.
 */
public final class AiWallpaperHelper {
    public static String savedPrompt = "";
}
