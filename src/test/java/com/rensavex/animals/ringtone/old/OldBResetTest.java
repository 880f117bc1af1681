/*
 * Sets the ringtone and the alarm to one media URI and stores their names in the ringtones and
 * alarm preferences. It also creates an empty Cat_ring.mp3 in the ringtone folder, then checks
 * what the reset screen shows and what its buttons undo. The single ringtone reset must leave the
 * alarm alone; reset all then restores the alarm as well and disables itself.
 */
package com.rensavex.animals.ringtone.old;

import static android.media.RingtoneManager.TYPE_ALARM;
import static android.media.RingtoneManager.TYPE_RINGTONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.resetRingtones;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The old reset screen: one row puts its default tone back, then "reset all" clears the rest. */
@RunWith(RobolectricTestRunner.class)
public class OldBResetTest {
    @Test
    public void rowThenResetAllPutTheDefaultsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers OldBSystem on the media authority, whose internal query returns the one
        // built-in tone row.
        OldBSystem.register();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Uri sound = Uri.parse("content://media/external_primary/audio/media/100");
        RingtoneManager.setActualDefaultRingtoneUri(app, TYPE_RINGTONE, sound);
        RingtoneManager.setActualDefaultRingtoneUri(app, TYPE_ALARM, sound);
        // commit() rather than apply(), so the values are written before the screen is built.
        app.getSharedPreferences("ringtones", 0).edit().putString("name", "Cat").commit();
        app.getSharedPreferences("alarm", 0).edit().putString("name", "Dog").commit();
        File ringtones = new File(app.getExternalFilesDir(null), "Download/animal/Ringtone");
        // mkdirs and createNewFile both return true only when the directory and file are new, so
        // the assert also fails if they already exist.
        assertTrue(ringtones.mkdirs() && new File(ringtones, "Cat_ring.mp3").createNewFile());

        resetRingtones reset = Robolectric.buildActivity(resetRingtones.class).setup().get();
        // The ringtone row shows the stored name and is enabled; the contact row stays disabled
        // because no contacts name was stored.
        assertEquals("Cat", reset.ringtoneLabel.getText().toString());
        assertTrue(reset.ringtoneButton.isEnabled());
        assertFalse(reset.contactButton.isEnabled()); // nothing saved for contacts

        reset.ringtoneButton.performClick();
        assertEquals(OldBSystem.BUILT_IN_TONE, RingtoneManager.getActualDefaultRingtoneUri(app, TYPE_RINGTONE));
        assertEquals(sound, RingtoneManager.getActualDefaultRingtoneUri(app, TYPE_ALARM));
        // The whole Ringtone folder is gone, not only the file inside it.
        assertFalse(ringtones.exists());
        assertEquals("Default", reset.ringtoneLabel.getText().toString());
        assertFalse(reset.ringtoneButton.isEnabled());
        assertFalse(app.getSharedPreferences("ringtones", 0).contains("name"));
        assertEquals("Ringtone Removed", ShadowToast.getTextOfLatestToast());

        reset.findViewById(R.id.resetall).performClick(); // the layout's android:onClick="fun"
        // Reset all restores the alarm that the single reset left in place, clears its name, and
        // then disables its own button.
        assertEquals(OldBSystem.BUILT_IN_TONE, RingtoneManager.getActualDefaultRingtoneUri(app, TYPE_ALARM));
        assertEquals("Default", reset.alarmLabel.getText().toString());
        assertFalse(app.getSharedPreferences("alarm", 0).contains("name"));
        assertFalse(reset.resetAllButton.isEnabled());
        assertEquals("Operation Successful", ShadowToast.getTextOfLatestToast());
    }
}
