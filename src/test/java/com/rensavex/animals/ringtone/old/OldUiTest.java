/*
 * Runs the old Java screens under Robolectric against the shared server. startSplash builds the
 * splash and polls default shared preferences until all eleven category card keys are cached.
 * openMain chains that with registering the Phone provider, granting permissions and building
 * MainActivity. The tests then drive the main list through list(), which lays out the RecyclerView
 * so its view holders exist, and completeDexter, which completes any Dexter permission screen a
 * click starts.
 */
package com.rensavex.animals.ringtone.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.karumi.dexter.DexterActivity;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.Ratingandfeedback;
import com.rensavex.animals.ringtone.SplashScreen;
import com.rensavex.animals.ringtone.exitScreen;
import com.rensavex.animals.ringtone.server.SharedServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;

import app.animals.ui.RingtoneAdapter;

/**
 * The old Java UI from its own splash: the splash caches the animal cards and opens the old main
 * screen, whose category lists play the bundled sounds and set them as tones; its exit screen, the
 * rating screen and the in-app update.
 */
@RunWith(RobolectricTestRunner.class)
public class OldUiTest {
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        SharedServer.get(); // before the app builds its Retrofit client
    }

    @Before
    public void setUp() {
        // Fetched again in each setUp.
        app = RuntimeEnvironment.getApplication();
        // Each media source reports 300 ms at offset 0, so prepared players can start and report
        // isPlaying.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Robolectric's networks have no type name; a phone's say WIFI / MOBILE (the old lists read them)
        for (NetworkInfo info : app.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            // mTypeName is a private NetworkInfo field, set by reflection to WIFI for wifi
            // networks and to MOBILE for every other type.
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Starts the old splash and waits until it has cached every category's cards from the server. */
    static ActivityController<SplashScreen> startSplash() throws InterruptedException {
        // setup() runs create, start and resume, so the splash is already running when polling
        // begins.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        String[] keys = {"allAnimalsCards", "birdsCards", "dinosaursCards", "farmAnimalsCards", "insectsAnimalsCards", "landAnimalsCards",
                "petAnimalsCards", "reptileAnimalsCards", "seaAnimalsCards", "waterAnimalsCards", "wildAnimalsCards"};
        // Up to 200 passes of 50 ms, about 10 seconds; each pass drains the main looper so that
        // download callbacks can write their keys.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            boolean all = true;
            for (String key : keys) {
                // all stays true only while every key is present; one missing key sends the loop
                // back to sleep and try again.
                all &= PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains(key);
            }
            if (all) {
                return splash;
            }
            Thread.sleep(50);
        }
        // Fails the test rather than going on with a partial cache.
        throw new AssertionError("the splash did not cache the cards");
    }

    static RecyclerView list(MainActivity main) {
        // Idles so pending adapter updates apply, then measures and lays out in a 1080 by 1920
        // frame; without a layout the RecyclerView has no view holders. Callers run it again after
        // clicks so that rows match the current binding.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.allrecycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Lets Dexter's permission request end (its screen, when it shows one, only runs when built here). */
    void completeDexter() {
        // peek leaves the intent queued; it is taken only when it targets DexterActivity, so other
        // started activities stay for the test to read.
        Intent next = shadowOf(app).peekNextStartedActivity();
        if (next != null && next.getComponent() != null && DexterActivity.class.getName().equals(next.getComponent().getClassName())) {
            Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        }
        // Idles so that any work the click or the Dexter screen queued on the main looper runs
        // before the caller's checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    MainActivity openMain() throws Exception {
        // One authority string registers Phone for both media and contacts, before the splash and
        // the main screen are built.
        Robolectric.buildContentProvider(Phone.class).create("media;" + ContactsContract.AUTHORITY);
        startSplash();
        // Granted after the splash and before MainActivity is built, together with write-settings
        // through AppOpsManager.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears activities started during create, so getNextStartedActivity in a test sees only
        // those started by its own clicks.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    @Test
    public void splashCachesTheCardsAndOpensTheOldMainScreenAfterNineSeconds() throws Exception {
        ActivityController<SplashScreen> splash = startSplash();
        // Advances the main looper's clock by nine seconds so the start of MainActivity, queued by
        // the splash, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing()); // no ad filled: the splash closes
    }

    @Test
    public void allAnimalsTabListsTheBundledSoundsAndPlaysAndStopsOne() throws Exception {
        MainActivity main = openMain();
        RecyclerView list = list(main);
        // 143 rows, one per bundled sound, with Cat at position 0.
        assertEquals(143, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cat", ((TextView) row.findViewById(R.id.itemname)).getText().toString());
        row.findViewById(R.id.btn_play).performClick();
        // RingtoneAdapter.mediaPlayer and MainActivity.playingPosition are static; playingPosition
        // becomes 0 on play and returns to -1 on pause.
        assertTrue(RingtoneAdapter.mediaPlayer.isPlaying());
        assertEquals(0, MainActivity.playingPosition);
        // The row is fetched again after a fresh layout, so the pause button belongs to the
        // currently bound holder.
        row = list(main).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.btn_pause).performClick();
        assertFalse(RingtoneAdapter.mediaPlayer.isPlaying());
        assertEquals(-1, MainActivity.playingPosition);
    }

    @Test
    public void searchNarrowsTheListToMatchingAnimals() throws Exception {
        MainActivity main = openMain();
        list(main);
        // setQuery with submit false only filters. Every remaining title must contain cat in lower
        // case, and the count must be between 1 and 142.
        MainActivity.searchView.setQuery("cat", false);
        int count = list(main).getAdapter().getItemCount();
        assertTrue(count > 0 && count < 143);
        for (int i = 0; i < count; i++) {
            assertTrue(RingtoneAdapter.items.get(i).title.toLowerCase().contains("cat"));
        }
    }

    @Test
    public void setAsPanelSetsAndRemovesTheRingtoneAndSetsTheAlarm() throws Exception {
        MainActivity main = openMain();
        View row = list(main).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.btn_dropdown).performClick(); // opens the set-as panel and checks which contacts use "Cat"
        completeDexter();
        // Opening the dropdown stores the row's key in the static contactId.
        assertEquals("Cat", MainActivity.contactId);
        row.findViewById(R.id.ringtone_button).performClick();
        completeDexter();
        assertEquals("Cat", main.getSharedPreferences("ringtones", 0).getString("name", ""));
        assertEquals(main.getString(R.string.toast4), ShadowToast.getTextOfLatestToast());
        // The sound is copied as Cat_ring0.mp3 in the Ringtone folder; the same 0 suffix shows up
        // as Cat0 in ringtoneSetList in the contact test.
        assertTrue(new File(main.getExternalFilesDir(null), "Download/animal/Ringtone/Cat_ring0.mp3").exists());
        row.findViewById(R.id.btn_dropdown).performClick(); // closes the panel
        completeDexter();
        row.findViewById(R.id.btn_dropdown).performClick(); // and opens it again
        completeDexter();
        // Laid out again so the reopened panel's buttons are laid out before the second ringtone
        // tap.
        list(main);
        row.findViewById(R.id.ringtone_button).performClick(); // the same sound again: removed
        // Removal leaves the stored name empty, which the empty default reads back.
        assertEquals("", main.getSharedPreferences("ringtones", 0).getString("name", ""));
        assertEquals("Ringtone Removed", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.alarm_button).performClick();
        completeDexter();
        assertEquals("Cat", main.getSharedPreferences("alarm", 0).getString("name", ""));
        // The alarm copy goes to the Alarm folder with the _alarm0 suffix.
        assertTrue(new File(main.getExternalFilesDir(null), "Download/animal/Alarm/Cat_alarm0.mp3").exists());
    }

    /** The phone's media store (empty at first; sounds the app inserts keep their bytes) and contacts: one contact (id 7). */
    public static final class Phone extends ContentProvider {
        /**
         * update writes this field and query returns it in the custom_ringtone column, so the test
         * can read what the app set on the contact.
         */
        static String customRingtone;
        /**
         * Counts inserts; each insert appends the next count to the URI, so the first row is
         * .../1.
         */
        static int mediaRows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection the cursor gets a single _display_name column; media queries add
            // no rows, so every media lookup finds the store empty.
            MatrixCursor cursor = new MatrixCursor(projection == null ? new String[]{"_display_name"} : projection);
            if (uri.getAuthority().equals(ContactsContract.AUTHORITY)) {
                // Contacts rows follow the requested projection: _id reads 7, custom_ringtone
                // reads the stored value, and every other column reads the same name.
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals("_id") ? (Object) 7L : projection[i].equals("custom_ringtone") ? customRingtone : "Ann";
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Any update, whatever its URI or selection, stores the custom_ringtone value.
            customRingtone = values.getAsString("custom_ringtone");
            return 1;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Pre-increment makes the first row .../1; the contact test compares customRingtone
            // with the external audio URI ending in mediaRows.
            return Uri.withAppendedPath(uri, String.valueOf(++mediaRows));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Files are named media- plus the last path segment in the cache dir and opened with
            // the mode the caller asked for.
            File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removes nothing and reports zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void contactButtonPicksAContactAndGivesItTheSound() throws Exception {
                MainActivity main = openMain();
        View row = list(main).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.btn_dropdown).performClick();
        completeDexter();
        row.findViewById(R.id.contact_button).performClick();
        completeDexter();
        // The pick intent is taken, then answered with contact id 7, the one row Phone serves.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // The contact copy is an .amr file named Cat_contact0 in the Contact folder.
        assertTrue(new File(main.getExternalFilesDir(null), "Download/animal/Contact/Cat_contact0.amr").exists());
        // The contact's custom_ringtone must be the last media row inserted, under the external
        // audio content path.
        assertEquals("content://media/external/audio/media/" + Phone.mediaRows, Phone.customRingtone);
        assertEquals("Cat", main.getSharedPreferences("contacts", 0).getString("name", ""));
        // The static ringtoneSetList records the key plus its suffix, Cat0.
        assertTrue(MainActivity.ringtoneSetList.contains("Cat0"));
    }

    @Test
    public void backOpensTheExitScreenWhoseNoReturnsAndYesClosesTheApp() throws Exception {
        MainActivity main = openMain();
        // Back starts exitScreen and finishes the main screen.
        main.onBackPressed();
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(exitScreen.class.getName(), exit.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Each button gets its own exitScreen built from the same intent, so each is tested on a
        // fresh screen.
        exitScreen screen = Robolectric.buildActivity(exitScreen.class, exit).setup().get();
        screen.findViewById(R.id.no).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen = Robolectric.buildActivity(exitScreen.class, exit).setup().get();
        screen.findViewById(R.id.yes).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ratingBelowFiveMailsFeedbackAndFiveOpensTheStoreListing() {
        Ratingandfeedback screen = Robolectric.buildActivity(Ratingandfeedback.class).setup().get();
        RatingBar bar = screen.findViewById(R.id.ratingBar);
        // A rating of 3 shows Ok; below five the button sends an ACTION_SEND whose subject ends
        // with the rating as a float, 3.0.
        bar.setRating(3);
        assertEquals("Ok", ((TextView) screen.findViewById(R.id.starvalue)).getText().toString());
        screen.findViewById(R.id.btnrating).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Animal Ringtone Feedback Rating : 3.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // At 5 the same button opens a VIEW intent whose data carries the app's package id.
        bar.setRating(5);
        screen.findViewById(R.id.btnrating).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("id=com.rensavex.animals.ringtone"));
    }

    @Test
    public void availableUpdateIsStartedAndADownloadedOneInstallsFromTheSnackbar() throws Exception {
        startSplash();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // FakeAppUpdateManager from the Play Core testing package, with setUpdateAvailable(2)
        // offering version code 2.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(main);
        updates.setUpdateAvailable(2);
        main.updateManager = updates; // before the check posted 500 ms after create runs
        // 600 ms covers the 500 ms delay, so the check runs and the confirmation dialog is
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(updates.isConfirmationDialogVisible());
        // The update manager is then walked through accept, download start and completion; idling
        // delivers the downloaded state, and the snackbar appears.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("New app is ready!", text.getText().toString());
        ((View) text.getParent()).findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Tapping the snackbar action must reach completeUpdate, which FakeAppUpdateManager
        // reports as the install splash being visible.
        assertTrue(updates.isInstallSplashScreenVisible());
    }
}
