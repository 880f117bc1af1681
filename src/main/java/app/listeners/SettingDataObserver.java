/*
 * Observer that picks an animal of the day when a list of animals arrives; type 0 is the only case
 * the switch handles. The list is stored on the SettingActivity passed as data. A saved date and
 * index in the activity's animalPrefs decide whether the stored pick is reused or a new random
 * index is drawn and saved. The result becomes the activity's animal, and its id is written
 * through the AnimalSharedPreferences passed as extra. A null or empty list leaves the activity
 * untouched.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;
/* Used by type 1 only (RecentPromptsFragment, absent from the tree, see below):
import com.rensavex.animals.ringtone.view.fragments.RecentPromptsFragment;
*/

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import app.ringtone.ui.RingtoneAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
/* Used by type 1 only:
import runtime.RecyclerViewHolder;
import screens.CallScreen;
*/

public final class SettingDataObserver implements Observer {
    /**
     * Type selects the branch in onChanged. Type 0 expects data to be a SettingActivity and extra
     * to be an AnimalSharedPreferences.
     */
    public final int type;

    public SettingDataObserver(int i8, Object obj2, Object obj3) {
        this.type = i8;
        this.data = obj2;
        this.extra = obj3;
    }

    public final Object data;
    public final Object extra;
    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        Object extra = this.extra;
        Object data = this.data;
        // The value is cast to List without a check, so the observed data must be a list or null.
        List list = (List) obj;
        switch (type){
            case 0:
                int i8 = SettingActivity.NO_VALUE;
                Log.d("nsbICIEBIEBC", "onViewCreated: " + list);
                if (list != null && !list.isEmpty()) {
                    SettingActivity settingActivity = (SettingActivity)data;
                    // The list is stored before the pick, because both the saved-index and random
                    // paths read it back from the activity.
                    settingActivity.animals = (List) list;
                    Calendar instance = Calendar.getInstance();
                    SharedPreferences sharedPreferences = settingActivity.animalPrefs;
                    Animal animal = null;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    Integer num = null;
                    // A missing date reads as 0 milliseconds, which falls on a different day than
                    // now, and a missing index reads as -1. Either one forces a new pick.
                    long j8 = sharedPreferences.getLong("date", 0L);
                    SharedPreferences sharedPreferences2 = settingActivity.animalPrefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    int i9 = sharedPreferences2.getInt("animalIndex", -1);
                    Calendar instance2 = Calendar.getInstance();
                    instance2.setTimeInMillis(j8);
                    // The stored animal is kept for the rest of the day, otherwise a new random one is picked
                    if (instance.get(6) == instance2.get(6) && instance.get(1) == instance2.get(1) && i9 != -1) {
                        List list2 = settingActivity.animals;
                        if (list2 != null) {
                            animal = (Animal) list2.get(i9);
                        }
                    } else {
                        List list3 = settingActivity.animals;
                        if (list3 != null) {
                            list3.size();
                            Collection collection = settingActivity.animals;
                            if (collection != null) {
                                // The range covers every valid index; for example, 5 animals give
                                // 0..4. random throws IllegalArgumentException on an empty range,
                                // which the catch rethrows as NoSuchElementException, but the list
                                // was checked to be non-empty above.
                                IntRange intRange = new IntRange(0, collection.size() - 1);
                                Random randomSource = Random.Default;
                                Intrinsics.checkNotNullParameter(randomSource, "random");
                                try {
                                    num = Integer.valueOf(RangesKt.random(intRange, randomSource));
                                } catch (IllegalArgumentException e8) {
                                    throw new NoSuchElementException(e8.getMessage());
                                }
                            }
                        }
                        if (num != null) {
                            int intValue = num.intValue();
                            List list4 = settingActivity.animals;
                            animal = list4 != null ? (Animal) list4.get(intValue) : null;
                        }
                        SharedPreferences sharedPreferences3 = settingActivity.animalPrefs;
                        if (sharedPreferences3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        SharedPreferences.Editor edit = sharedPreferences3.edit();
                        // The current time is saved as the new date even when no index was drawn.
                        // apply writes asynchronously, so the values are visible in memory at
                        // once.
                        edit.putLong("date", instance.getTimeInMillis());
                        if (num != null) {
                            edit.putInt("animalIndex", num.intValue());
                        }
                        edit.apply();
                    }
                    // animal stays null when the activity's list is null, and in that case no id
                    // is stored.
                    settingActivity.animal = animal;
                    if (animal != null) {
                        int id = animal.getId();
                        ((AnimalSharedPreferences)extra).storeAnimalId(id);
                    }
                    Animal animal2 = settingActivity.animal;
                    Log.d("nsbICIEBIEBC", "animalOfDay: " + animal2);
                }
                break;



            /* Type 1 fills the recent-prompts list of RecentPromptsFragment, a nav-graph screen that is
               absent from the tree (nothing in the app builds this type):
            default:
                // An empty list shows a toast, and the adapter is still set so the list is
                // cleared.
                if (((List) obj).isEmpty()) {
                    Toast.makeText(((RecentPromptsFragment)data).I(), ((RecentPromptsFragment)data).i(2131952227), Toast.LENGTH_SHORT).show();
                }
                RingtoneAdapter ringtoneAdapter = new RingtoneAdapter(((RecentPromptsFragment)data).H(), (List) obj);
                ((RecyclerViewHolder)extra).element = ringtoneAdapter;
                CallScreen callScreen = ((RecentPromptsFragment)data).binding;
                if (callScreen != null) {
                    ((RecyclerView)callScreen.recyclerView).setAdapter(ringtoneAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            */
        }

    }
}
