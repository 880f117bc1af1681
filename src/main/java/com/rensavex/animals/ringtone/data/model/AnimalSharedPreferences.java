/*
 * Keeps one integer animal id in the private preferences file AnimalPrefs under the key
 * animal_id_key; storeAnimalId writes it and getAnimalId reads it back.
 */
package com.rensavex.animals.ringtone.data.model;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AnimalSharedPreferences {
    private final String ANIMAL_ID_KEY;
    private final Context context;
    private final SharedPreferences sharedPreferences;

    public AnimalSharedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("AnimalPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.sharedPreferences = sharedPreferences;
        this.ANIMAL_ID_KEY = "animal_id_key";
    }

    public final void storeAnimalId(int i) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String str = this.ANIMAL_ID_KEY;
        edit.putInt(str, i);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getAnimalId already sees the new id.
        edit.apply();
    }

    public final int getAnimalId() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        String key = this.ANIMAL_ID_KEY;
        // -1 comes back when no id has been stored yet.
        return sharedPreferences.getInt(key, -1);
    }
}
