package raldemex;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.rensavex.animals.ringtone.ModelClass.ApiResponse;

import app.listeners.CardBundle;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import y9.h_2;

public final class CachePrefs {

    public static void saveWallpaperMap(Context context, HashMap<String, String> map) {
        // The wallpaper map lives in the private file PREF_NAME_SP, apart from the default
        // preferences the card methods use.
        SharedPreferences sp = context.getSharedPreferences("PREF_NAME_SP",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor spEditor = sp.edit();
        h_2 gson = new h_2();
        String json = gson.f(map);
        spEditor.putString("wallpaper_sharedpred_editior", json);
        spEditor.apply();
    }

    public static HashMap<String, String> loadWallpaperMap(Context context) {

        SharedPreferences sp = context.getSharedPreferences("PREF_NAME_SP",
                Context.MODE_PRIVATE);
        h_2 gson = new h_2();
        // Null when nothing was saved, and that null goes straight to the parser.
        String json = sp.getString("wallpaper_sharedpred_editior", null);

        return gson.b(json, HashMap.class);
    }

    public static void saveCards(Context context, List<ApiResponse> cards, String key) {
        h_2 gson = new h_2();
        String json = gson.f(cards);
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putString(key, json);
        sp.apply();
    }

    public static List<ApiResponse> loadCards(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing key gives the parser an empty string, not null.
        String json = sp.getString(key, "");
        h_2 gson = new h_2();
        // The anonymous subclass keeps List<ApiResponse> in its generic superclass, where it
        // survives erasure.
        Type type = new ea.a_2<List<ApiResponse>>() {
        }.b;
        return gson.b(json, type);
    }

    public static void saveList(Context context, List<CardBundle> list) {
        h_2 gson = new h_2();
        String json = gson.f(list);
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The key is fixed, so each call replaces the previously stored list.
        sp.putString("list_key", json);
        sp.apply();
    }

}
