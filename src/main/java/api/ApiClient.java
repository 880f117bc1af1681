package api;

import retrofit2.Retrofit;

/**
 * The old wallpaper screen's Retrofit client: null until wallpaperActivity builds it on its first
 * request, then shared by every later one.
 */
public final class ApiClient {
    public static Retrofit retrofit;
}
