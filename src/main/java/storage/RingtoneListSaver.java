package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The list of sounds given to contacts, as title-plus-variant keys ("Lion2"), kept in the default
 * preferences under "listofusedringtones" joined by "‚‗‚" (the form RingtoneAdapter reads back);
 * "contactAdded" says a list was saved.
 */
public final class RingtoneListSaver {
    public final SharedPreferences prefs;

    public RingtoneListSaver(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public ArrayList<String> getSavedContacts() {
        return new ArrayList<>(Arrays.asList(TextUtils.split(prefs.getString("listofusedringtones", ""), "‚‗‚")));
    }

    public ArrayList<String> getSavedList() {
        return getSavedContacts();
    }

    public void save(ArrayList<String> list) {
        prefs.edit().putString("listofusedringtones", TextUtils.join("‚‗‚", list)).apply();
    }

    public void saveList(ArrayList<String> list) {
        save(list);
    }

    public void setListSaved(boolean saved) {
        prefs.edit().putBoolean("contactAdded", saved).apply();
    }
}
