/*
 * Seeds two favourite bundles through CachePrefs.saveList and opens the favourites screen from the
 * main screen's drawer menu. It then checks the list count before and after confirming delete all.
 * The captured start intent is reused to build the favourite activity, so the screen gets whatever
 * extras the drawer put on it.
 */
package com.rensavex.animals.ringtone.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.favourite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.listeners.CardBundle;
import raldemex.CachePrefs;

/** The old favourites screen, opened from the old main screen's drawer: its list, and "delete all". */
@RunWith(RobolectricTestRunner.class)
public class OldBFavouritesTest {
    @Test
    public void favouritesListedThenAllDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        CachePrefs.saveList(app, new ArrayList<>(Arrays.asList(
                new CardBundle(Collections.emptyList(), "Cat", Collections.singletonList(R.raw.catsound), "Cat"),
                new CardBundle(Collections.emptyList(), "Lion", Collections.singletonList(R.raw.lionsound), "Lion"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // performIdentifierAction fires the fav menu item as a tap in the drawer would.
        main.navigationView.getMenu().performIdentifierAction(R.id.fav, 0);
        shadowOf(Looper.getMainLooper()).idle(); // the interstitial does not fill: the screen opens at once
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(favourite.class.getName(), open.getComponent().getClassName());

        favourite screen = Robolectric.buildActivity(favourite.class, open).setup().get();
        // Two rows, one per saved bundle.
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        shadowOf(screen).clickMenuItem(R.id.delete_all);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the dialog's positive button confirms the delete; the looper is then idled so
        // queued list updates apply before the checks.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The static MainActivity.animalList, the adapter and the list_key preference must all be
        // emptied. The preference keeps the JSON text [] rather than being removed.
        assertTrue(MainActivity.animalList.isEmpty());
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(app).getString("list_key", null));

        // with nothing left, "delete all" only says so
        shadowOf(screen).clickMenuItem(R.id.delete_all);
        assertEquals("No favorites added yet", ShadowToast.getTextOfLatestToast());
    }
}
