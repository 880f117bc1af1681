package com.rensavex.animals.ringtone.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.ParcelableCall;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.server.Storage;
import com.rensavex.animals.ringtone.server.StandInServer;
import com.rensavex.animals.ringtone.services.CallingService;
import com.rensavex.animals.ringtone.view.activities.DownloadImageActivity;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.listeners.IncomingCallOverlay;

/**
 * Wallpapers: a stand-in wallpaper set as home, lock or both through the resize screen;
 * set as a contact's call-screen wallpaper (downloaded, then stored for the picked contact's
 * number); the call screen showing it for a call from that number; the download with the server
 * down; sharing a saved image.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
    /**
     * Static because SharedServer keeps one server per process; it is fetched once per class and
     * toggled per test.
     */
    private static StandInServer server;
    /**
     * Kept so grantCallScreenPermissions can pause and resume the screen.
     */
    private ActivityController<WallpaperResizeAcitivity> controller;
    private WallpaperResizeAcitivity screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    @Before
    public void openResizeScreen() throws Exception {
        // An earlier test may have switched the server off, so each test starts with it reachable.
        server.setAvailable(true);
        String imageUrl = server.baseUrl() + "files/wallpapers/3_1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperResizeAcitivity.class).putExtra("imageUrl", imageUrl);
        controller = Robolectric.buildActivity(WallpaperResizeAcitivity.class, intent).setup();
        screen = controller.get();
        // The progress bar hides once the image is in photoView, whose bitmap the first test
        // compares against.
        waitFor(() -> screen.binding.progressBar.getVisibility() == View.GONE);
    }

    /**
     * The last idle flushes tasks posted during the final sleep; like SettingsTest's wait, this
     * one does not assert when it times out.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the star button to the right edge, which opens the resize dialog. */
    private void openSetDialog() {
        // Down at x 0, a move to x 10,000, well past any screen width, then up there; the
        // timestamps grow by 10 ms so the gesture reads as a drag to the right edge.
        View star = screen.binding.starAnimation;
        long t = SystemClock.uptimeMillis();
        star.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        star.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10_000f, 0f, 0));
        star.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10_000f, 0f, 0));
        // The dialog is a field of the screen and is reused for each option.
        assertTrue(screen.resizeDialog.isShowing());
    }

    @Test
    public void wallpaperIsSetOnHomeLockOrBoth() throws Exception {
        // Each pair holds a dialog button and the wallpaper flags it should set: fill sets home,
        // resize sets lock, stretch sets both.
        int[][] choices = {{R.id.fill_btn, WallpaperManager.FLAG_SYSTEM}, {R.id.resize_btn, WallpaperManager.FLAG_LOCK},
                {R.id.stretch_btn, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK}};
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(screen));
        Bitmap served = ((BitmapDrawable) screen.binding.photoView.getDrawable()).getBitmap();
        for (int[] choice : choices) {
            // Clears the wallpapers set so far, so each choice is checked on its own.
            ShadowWallpaperManager.reset();
            openSetDialog();
            screen.resizeDialog.findViewById(choice[0]).performClick();
            // The loading dialog showing marks that setting has finished; its message is checked
            // below.
            waitFor(() -> screen.loadingDialog != null && screen.loadingDialog.isShowing());
            for (int which : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
                Bitmap set = wallpapers.getBitmap(which);
                // A wallpaper exists exactly where the choice's flags include it; for resize
                // (FLAG_LOCK), FLAG_LOCK & FLAG_SYSTEM is 0, so the home bitmap must be null.
                assertEquals((choice[1] & which) != 0, set != null);
                if (set != null) {
                    // the preview as shown, filled by the server's one-colour image
                    assertEquals(screen.binding.photoView.getWidth(), set.getWidth());
                    // The served image is one colour, so the centre pixel of the set bitmap must
                    // equal pixel (0, 0) of the preview.
                    assertEquals(served.getPixel(0, 0), set.getPixel(set.getWidth() / 2, set.getHeight() / 2));
                }
            }
            TextView message = screen.loadingDialog.findViewById(R.id.status_text);
            assertEquals(screen.getString(R.string.wallpaper_set), message.getText().toString());
            // Dismissed so that the next choice's wait sees a newly shown dialog.
            screen.loadingDialog.dismiss();
        }
    }

    /** Grants what the call-screen option asks for: contacts, the dialer role, the overlay. */
    private void grantCallScreenPermissions() {
        // Contacts read and write, the dialer role and overlay permission are the three things the
        // call-screen option checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        shadowOf(screen.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        ShadowSettings.setCanDrawOverlays(true);
        // Pause and resume run the screen's lifecycle again with the grants in place.
        controller.pause().resume();
    }

    /** The device's contacts: contact 7, Ann, +1 555-0102. */
    public static final class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The phone-number lookup uses the data/phones path, and only contact id "7", passed
            // as the first selection argument, has a number; any other query returns the single
            // contact row.
            if (uri.getPath().startsWith("/data/phones")) {
                // data1 is the column behind the phone number.
                MatrixCursor phones = new MatrixCursor(new String[]{"data1"});
                if ("7".equals(args[0])) {
                    phones.addRow(new Object[]{"+1 555-0102"});
                }
                return phones;
            }
            // _id and display_name are the columns a contact query reads.
            MatrixCursor contact = new MatrixCursor(new String[]{"_id", "display_name"});
            contact.addRow(new Object[]{"7", "Ann"});
            return contact;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void callScreenWallpaperIsStoredForTheContactsNumber() throws Exception {
        // Registers the stub under the contacts authority, so the app's contact queries resolve
        // through it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        grantCallScreenPermissions();
        openSetDialog();
        screen.resizeDialog.findViewById(R.id.wn_set_btn_cardView).performClick();
        // the wallpaper is downloaded from the server, then the contact picker opens
        waitFor(() -> screen.imagePath != null);
        // The picker is started for a result, so it is read from the for-result records.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        File saved = new File(screen.imagePath);
        assertTrue(saved.length() > 0);
        // Returns contact 7's URI, which the app resolves through the stub to its number.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        String map = screen.getSharedPreferences("wallpaper_prefs", 0).getString("wallpaper_key_map", null);
        // The map key is the number's digits only: "+1 555-0102" becomes "15550102".
        assertEquals(saved.getPath(), new JSONObject(map).getString("15550102"));

        // set again for the contact: the saved file is found, the picker opens without a download
        screen.imagePath = null;
        screen.resizeDialog.findViewById(R.id.wn_set_btn_cardView).performClick();
        // Checked right after the click with no wait, so the stored file was reused without a
        // download.
        assertEquals(saved.getPath(), screen.imagePath);
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void downloadWithTheServerDownFails() throws Exception {
        grantCallScreenPermissions();
        // Switched off before the option is chosen, so the download fails.
        server.setAvailable(false);
        openSetDialog();
        screen.resizeDialog.findViewById(R.id.wn_set_btn_cardView).performClick();
        String failed = screen.getString(R.string.download_failed);
        waitFor(() -> ShadowToast.showedToast(failed));
        assertTrue(ShadowToast.showedToast(failed));
        assertNull(screen.imagePath);
        // No file was saved, and the picker never opened.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void incomingCallShowsTheCallersWallpaperAndDeclineEndsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File wallpaper = new File(app.getExternalFilesDir(null), "caller.png");
        try (FileOutputStream out = new FileOutputStream(wallpaper)) {
            Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Written as the app itself stores it, keyed by the number's digits; commit writes
        // synchronously, before the service reads it.
        app.getSharedPreferences("wallpaper_prefs", 0).edit()
                .putString("wallpaper_key_map", new JSONObject().put("15550102", wallpaper.getPath()).toString()).commit();

        // the telecom side of the call: what the app asks of it is recorded
        List<String> requests = new ArrayList<>();
        // The adapter interface is looked up by name, and a proxy records each method the app
        // calls on it, returning null.
        Class<?> telecom = Class.forName("com.android.internal.telecom.IInCallAdapter");
        Object binder = Proxy.newProxyInstance(telecom.getClassLoader(), new Class<?>[]{telecom}, (p, method, args) -> {
            requests.add(method.getName());
            return null;
        });
        // InCallAdapter's constructor is not public, so ReflectionHelpers builds it around the
        // recording binder.
        InCallAdapter adapter = ReflectionHelpers.callConstructor(InCallAdapter.class, ClassParameter.from(telecom, binder));
        // The Call is built through its non-public constructor, with no Phone, the id call-1 and
        // the recording adapter.
        Call call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(android.telecom.Phone.class, null),
                ClassParameter.from(String.class, "call-1"), ClassParameter.from(InCallAdapter.class, adapter),
                ClassParameter.from(String.class, app.getPackageName()), ClassParameter.from(int.class, 35));
        // A ringing call from tel:+1 555-0102, the number mapped to the image above.
        ParcelableCall details = new ParcelableCall.ParcelableCallBuilder().setId("call-1").setState(Call.STATE_RINGING)
                .setHandle(Uri.parse("tel:+1 555-0102")).setConferenceableCallIds(new ArrayList<>())
                .setChildCallIds(new ArrayList<>()).setCannedSmsResponses(new ArrayList<>()).createParcelableCall();
        // The shadow's details replace the call's own, so the app sees this ringing number.
        shadowOf(call).setDetails(Call.Details.createFromParcelableCall(details));

        CallingService service = Robolectric.setupService(CallingService.class);
        // Adding the call shows the overlay, whose view IncomingCallOverlay keeps in a static
        // field.
        service.onCallAdded(call);
        View callView = IncomingCallOverlay.callView;
        assertNotNull(callView.getParent());
        Bitmap background = ((BitmapDrawable) callView.findViewById(R.id.backgroundImg).getBackground()).getBitmap();
        assertEquals(30, background.getWidth());
        // A 30 by 60 background shows that the mapped file, not some other image, was loaded.
        assertEquals(60, background.getHeight());

        callView.findViewById(R.id.decline_btn).performClick();
        // Decline reaches telecom as disconnectCall; the recorded list is the failure message.
        assertTrue(requests.toString(), requests.contains("disconnectCall"));
        assertNull(service.callOverlay);
        // After decline the service drops its overlay and the view is removed from the window.
        assertFalse(callView.isAttachedToWindow());
    }

    @Test
    public void savedImageIsSharedAsAnImage() throws Exception {
        // FileProvider caches the first test's storage roots, so they are cleared to make this
        // test's external files directory resolve.
        Storage.forgetFileProviderRoots();
        Context app = RuntimeEnvironment.getApplication();
        File image = new File(app.getExternalFilesDir(null), "creation.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The Image_Uri extra carries the saved file's path.
        Intent open = new Intent(app, DownloadImageActivity.class).putExtra("Image_Uri", image.getPath());
        DownloadImageActivity saved = Robolectric.buildActivity(DownloadImageActivity.class, open).setup().get();
        saved.binding.shareButton.performClick();
        Intent chooser = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", stream.getScheme());
        // The image is sent as a content URI with read permission granted, so the receiving app
        // can open it.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
