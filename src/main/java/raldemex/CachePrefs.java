/*
 * Persists and restores app data as Gson JSON strings in Android SharedPreferences. The wallpaper
 * map uses a private file named PREF_NAME_SP under one fixed key. Card lists go to the default
 * preferences under a caller-chosen key, and the CardBundle list goes under list_key. Every write
 * uses apply, so it is committed asynchronously.
 */
package raldemex;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.rensavex.animals.ringtone.ModelClass.ApiResponse;

import app.listeners.CardBundle;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;

public final class CachePrefs {

    public static void saveWallpaperMap(Context context, HashMap<String, String> map) {
        SharedPreferences sp = context.getSharedPreferences("PREF_NAME_SP",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor spEditor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(map);
        spEditor.putString("wallpaper_sharedpred_editior", json);
        spEditor.apply();
    }

    public static HashMap<String, String> loadWallpaperMap(Context context) {

        SharedPreferences sp = context.getSharedPreferences("PREF_NAME_SP",
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("wallpaper_sharedpred_editior", null);

        // With no saved entry the string is null and Gson returns null; the raw HashMap.class
        // gives no element types to Gson.
        return gson.fromJson(json, HashMap.class);
    }

    public static void saveCards(Context context, List<ApiResponse> cards, String key) {
        Gson gson = new Gson();
        String json = gson.toJson(cards);
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putString(key, json);
        sp.apply();
    }

    public static List<ApiResponse> loadCards(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing key yields an empty string, for which Gson returns null rather than an empty
        // list.
        String json = sp.getString(key, "");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List of ApiResponse type, so elements come
        // back as ApiResponse objects.
        Type type = new com.google.gson.reflect.TypeToken<List<ApiResponse>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static void saveList(Context context, List<CardBundle> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putString("list_key", json);
        sp.apply();
    }

}
