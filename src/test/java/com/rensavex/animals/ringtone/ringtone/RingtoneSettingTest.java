/*
 * Drives the animal detail screen's set-as dialog and the reset screen through Robolectric, with
 * SystemProviders registered as the media and contacts providers. Setup stores Lion in Room, makes
 * it the current animal, grants write-settings and writes its cached sound file. Each test then
 * clicks through the real views and checks what reached the provider (inserted uris, copied bytes,
 * a contact's custom_ringtone) and the system default ringtone settings. Clicks idle the main
 * looper so the app's posted work is finished before any assertion.
 */
package com.rensavex.animals.ringtone.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.ResetRingtoneActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The detail screen's set-as dialog and the reset screen, against SystemProviders. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneSettingTest {
    /**
     * Five arbitrary bytes written as Lion's cached file; comparing them with the provider's file
     * proves the app copied that file and nothing else.
     */
    private static final byte[] SOUND = {1, 2, 3, 4, 5};
    /**
     * Order is ringtone, notification, alarm, so TYPES[1] is the notification type and TYPES[2]
     * the alarm type when rows and boxes pick by index.
     */
    private static final int[] TYPES = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
    private Application app;
    /**
     * A new provider is registered in each setUp, so its inserted list and contacts map start
     * empty for every test.
     */
    private SystemProviders system;

    // Lion in Room with its cached sound, and the write-settings permission granted.
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registered before any activity is built so their resolver queries and inserts reach it.
        system = SystemProviders.register();
        AnimalRepository repository = ViewModelHolder.getViewModel();
        repository.initDatabase(app);
        Animal lion = new Animal(3, "Lion", "w", "a.mp3", "c.png", Collections.emptyList(), 3);
        // insertAnimalList is a suspend function; running it through runBlocking with the
        // continuation c waits until the row is stored, so the activity finds Lion when it is
        // built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getDatabase().insertAnimalList(Collections.singletonList(lion), c));
        // Id 3 matches Lion's row, so the detail screen opens on Lion, whose name shows up in the
        // toasts.
        new AnimalSharedPreferences(app).storeAnimalId(3);
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // The set action reads the sound from this audio_<name>.mp3 file; the byte comparisons
        // later confirm it.
        Files.write(new File(app.getExternalFilesDir(null), "audio_Lion.mp3").toPath(), SOUND);
    }

    /**
     * Sets the WRITE_SETTINGS app-op for this uid and package: MODE_ALLOWED lets the defaults be
     * written, MODE_ERRORED sends the app to the system settings screen instead.
     */
    private void writeSettings(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling runs whatever the click posted on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The detail screen's set button (animalMusicDate) opens the set-as dialog.
    private static Dialog setAsDialog(AnimalDetailActivity activity) {
        activity.binding.animalMusicDate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call opens a new dialog, so the checkbox state is read afresh every time.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachBoxMakesTheInsertedSoundThatDefault() throws Exception {
        AnimalDetailActivity activity = Robolectric.buildActivity(AnimalDetailActivity.class).setup().get();
        // Each row holds the box's view id, its expected label and the ringtone type it sets;
        // outgoingCall is labelled Alarm and maps to TYPES[2].
        Object[][] boxes = {{R.id.incomingCall, "Ringtone", TYPES[0]}, {R.id.outgoingCall, "Alarm", TYPES[2]},
                {R.id.smsNotification, "Notification", TYPES[1]}};
        Object[] last = null;
        for (Object[] box : boxes) {
            if (last != null) {
                Thread.sleep(1000); // the click throttle runs on wall-clock time
            }
            Dialog dialog = setAsDialog(activity);
            assertEquals(box[1], ((TextView) dialog.findViewById((int) box[0])).getText().toString());
            if (last != null) { // the box set last time shows ticked; unticking it puts its default back
                assertTrue(((CheckBox) dialog.findViewById((int) last[0])).isChecked());
                click(dialog, (int) last[0]);
            }
            click(dialog, (int) box[0]);
            click(dialog, R.id.setRingorNotification);
            // Reads back the system default for this box's type, which must be the uri the app
            // inserted.
            Uri set = RingtoneManager.getActualDefaultRingtoneUri(activity, (int) box[2]);
            // one media entry, found again by name each time the sound is set
            assertEquals(box[1] + " default", Collections.singletonList(set), system.inserted);
            assertArrayEquals(SOUND, system.bytes(set));
            // The toast joins the animal name and the box label, for example "Lion Alarm".
            assertEquals("Lion " + box[1], ShadowToast.getTextOfLatestToast());
            if (last != null) {
                // On the second pass last is incomingCall, so the ringtone default must be
                // BUILT_IN_TONE again, the id-1 row the provider lists first for internal media.
                assertEquals(SystemProviders.BUILT_IN_TONE, RingtoneManager.getActualDefaultRingtoneUri(activity, (int) last[2]));
            }
            last = box;
        }
    }

    @Test
    public void pickedContactGetsTheSoundAsItsRingtone() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Contact 5 starts with no custom ringtone.
        system.contacts.put(5L, new String[]{"Ann", null});
        AnimalDetailActivity activity = Robolectric.buildActivity(AnimalDetailActivity.class).setup().get();
        Dialog dialog = setAsDialog(activity);
        click(dialog, R.id.phoneRingLl);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // -1 is RESULT_OK; the data uri ends in 5, which the provider's contacts branch resolves
        // by id to Ann's row.
        shadowOf(activity).receiveResult(pick.intent, -1, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 5)));
        assertEquals("Ann", ((TextView) dialog.findViewById(R.id.textView)).getText().toString());

        click(dialog, R.id.alarmsNotification);
        click(dialog, R.id.setRingorNotification);
        // The newest inserted uri is the sound this set action created.
        Uri sound = system.inserted.get(system.inserted.size() - 1);
        // The app writes the sound's uri into the contact through the provider's update.
        assertEquals(sound.toString(), system.contacts.get(5L)[1]);
        assertArrayEquals(SOUND, system.bytes(sound));
    }

    @Test
    public void refusedPermissionsTakeTheRefusalPaths() throws Exception {
        // Write-settings is refused for this test only; setUp allowed it.
        writeSettings(AppOpsManager.MODE_ERRORED);
        AnimalDetailActivity activity = Robolectric.buildActivity(AnimalDetailActivity.class).setup().get();
        Dialog dialog = setAsDialog(activity);
        click(dialog, R.id.phoneRingLl); // no contacts permission: asked for, no picker
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action;
        // polling consumes it so the next poll shows what else was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Nothing else was started, so no contact picker opened.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        click(dialog, R.id.incomingCall); // no write-settings permission: its settings screen, nothing set
        click(dialog, R.id.setRingorNotification);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(system.inserted.isEmpty());
        // Null because no default of any type was stored in this test.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    // Lion set as every default and as contact 5's ringtone, as the set-as dialog leaves them.
    private void soundSetEverywhere(Uri sound) {
        for (int type : TYPES) {
            RingtoneManager.setActualDefaultRingtoneUri(app, type, sound);
        }
        // Each preference file is named like its key and holds "Lion", the state the reset screen
        // reads after a set.
        for (String pref : new String[]{"setRingtone", "setNotification", "setAlarm", "setContact"}) {
            app.getSharedPreferences(pref, 0).edit().putString(pref, "Lion").commit();
        }
        // Contact 5 carries the sound uri as its ringtone, so the contact reset can be seen to
        // clear it.
        system.contacts.put(5L, new String[]{"Ann", sound.toString()});
    }

    // Settings -> "Reset ringtones" row -> the screen it starts.
    private ResetRingtoneActivity openResetScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.eighthOptionRow.performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(ResetRingtoneActivity.class, started).setup().get();
    }

    @Test
    public void eachResetRowPutsItsDefaultBack() {
        // This uri is never inserted through the provider; the reset rows only rewrite the
        // defaults, so no media row is needed.
        Uri sound = Uri.parse("content://media/external_primary/audio/media/100");
        soundSetEverywhere(sound);
        ResetRingtoneActivity reset = openResetScreen();
        int[][] rows = {{R.id.tv_reset_call_ringtone, TYPES[0]}, {R.id.tv_reset_notification_ringtone, TYPES[1]},
                {R.id.tv_reset_alarm_ringtone, TYPES[2]}};
        for (int i = 0; i < rows.length; i++) {
            reset.findViewById(rows[i][0]).performClick();
            assertEquals(SystemProviders.BUILT_IN_TONE, RingtoneManager.getActualDefaultRingtoneUri(reset, rows[i][1]));
            if (i + 1 < rows.length) { // the next type is still untouched
                // Checking the next type proves each row resets only its own type.
                assertEquals(sound, RingtoneManager.getActualDefaultRingtoneUri(reset, rows[i + 1][1]));
            }
        }
        assertEquals(sound.toString(), system.contacts.get(5L)[1]);
        reset.findViewById(R.id.tv_reset_contact_ringtone).performClick();
        // Null means the update cleared custom_ringtone.
        assertNull(system.contacts.get(5L)[1]);
    }

    @Test
    public void resetAllPutsEveryDefaultBackAndForgetsTheContact() {
        soundSetEverywhere(Uri.parse("content://media/external_primary/audio/media/100"));
        // Stores the picked contact the way the set-as dialog records it, so reset-all has a
        // contact to forget.
        app.getSharedPreferences("contactNameAndId", 0).edit().putLong("contactId", 5).putString("contactName", "Ann").commit();
        ResetRingtoneActivity reset = openResetScreen();
        reset.findViewById(R.id.cardView).performClick();
        for (int type : TYPES) {
            assertEquals(SystemProviders.BUILT_IN_TONE, RingtoneManager.getActualDefaultRingtoneUri(reset, type));
        }
        assertNull(system.contacts.get(5L)[1]);
        // The result is 0 and not the -1 default, so reset-all wrote 0 rather than removing the
        // key.
        assertEquals(0, app.getSharedPreferences("contactNameAndId", 0).getLong("contactId", -1));
        assertEquals(app.getString(R.string.ringtones_reset), ShadowToast.getTextOfLatestToast());
    }
}
