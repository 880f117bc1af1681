/*
 * Exercises wallpaperActivity and Resizing against the shared server. The list screen loads an
 * animal's wallpapers, and the preview screen loads one image whose dialog sets it on home, lock,
 * both, or for a contact. waitFor polls while draining the main looper on each pass, because the
 * loads finish asynchronously and their results must be delivered on that looper before the
 * checks. openResizing is the common way to reach an open wallpaper dialog: it waits for the
 * guidance layout, dismisses it with continue, and opens the dialog with the wallpaper button.
 */
package com.rensavex.animals.ringtone.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.Resizing;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.server.StandInServer;
import com.rensavex.animals.ringtone.wallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.util.Map;
import java.util.function.BooleanSupplier;

import raldemex.CachePrefs;

/**
 * The old wallpaper screens: an animal's wallpapers from the server, the preview, and setting it on
 * home, lock or both, or for a contact's call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OldBWallpaperTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = SharedServer.get();
    }

    /**
     * Gives up after 10 seconds without failing, leaving the caller's next assertion to report the
     * timeout; the last idle runs anything posted just as the condition turned true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Resizing openResizing() throws Exception {
        // The url extra is files/wallpapers/6_1.png on the server's base URL, the same file the
        // list test expects as its preview.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Resizing.class).putExtra("url", server.baseUrl() + "files/wallpapers/6_1.png");
        Resizing resizing = Robolectric.buildActivity(Resizing.class, intent).setup().get();
        // guidanceLayout is static on Resizing, so it is read off the class; the wait ends when it
        // becomes visible.
        waitFor(() -> Resizing.guidanceLayout.getVisibility() == View.VISIBLE);
        resizing.continueButton.performClick();
        resizing.wallpaperButton.performClick();
        return resizing;
    }

    @Test
    public void animalsWallpapersListAndPreview() throws Exception {
        // The static contactId selects the animal whose wallpapers are fetched; for Cat the server
        // returns three.
        MainActivity.contactId = "Cat";
        wallpaperActivity screen = Robolectric.buildActivity(wallpaperActivity.class).setup().get();
        waitFor(() -> !screen.models.isEmpty());
        assertEquals(3, screen.models.size());
        assertEquals(3, screen.adapter.getItemCount());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        screen.previewButton.performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(Resizing.class.getName(), preview.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/wallpapers/6_1.png", preview.getStringExtra("url"));
        // back (online) waits for the interstitial; none fills, so the screen closes
        screen.onBackPressed();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void previewThatCannotBeLoadedClosesWithANotice() throws Exception {
        // The files/missing URL has nothing to serve, so the load fails and the screen must finish
        // with the connection toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Resizing.class).putExtra("url", server.baseUrl() + "files/missing/6_1.png");
        Resizing resizing = Robolectric.buildActivity(Resizing.class, intent).setup().get();
        waitFor(resizing::isFinishing);
        assertTrue(resizing.isFinishing());
        assertEquals("wallpaper not loaded,check your internet connection and try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewIsSetOnHomeLockOrBoth() throws Exception {
        Resizing resizing = openResizing();
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(resizing));
        // Each pair is {home, lock}: {true,false} picks homeButton, {false,true} lockButton and
        // {true,true} bothButton, and the expected bitmaps follow the same pair.
        for (boolean[] choice : new boolean[][]{{true, false}, {false, true}, {true, true}}) {
            // Clears the wallpaper state left by the previous pass, so each pass sees only the
            // bitmaps its own click set.
            ShadowWallpaperManager.reset();
            View button = choice[0] && choice[1] ? resizing.bothButton : choice[0] ? resizing.homeButton : resizing.lockButton;
            button.performClick();
            // The button is disabled right after the click; the wait ends once it is enabled
            // again.
            assertFalse(button.isEnabled());
            // set, then the interstitial: none fills, so the dialogs close and the buttons come back
            waitFor(button::isEnabled);
            assertEquals(choice[0], wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
            assertEquals(choice[1], wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
            assertFalse(resizing.wallpaperDialog.isShowing());
            // Reopens the wallpaper dialog for the next choice, since the set closed it.
            resizing.wallpaperButton.performClick();
        }
    }

    @Test
    public void contactGetsTheWallpaperForItsCallScreen() throws Exception {
        // Registered first so that the contact picked below resolves to OldBSystem's single row
        // with a phone number.
        OldBSystem.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_IMAGES);
        // Overlay drawing is allowed alongside the contacts and media-images permissions before
        // the dialog opens.
        ShadowSettings.setCanDrawOverlays(true);
        Resizing resizing = openResizing();
        resizing.contactsButton.performClick();
        // the dialer role is asked for (the call screen is the app's in-call service)
        Intent role = shadowOf(resizing).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.getAction());
        // the wallpaper is downloaded first, then the contact picker opens
        File saved = new File(resizing.getExternalFilesDir("animal/wallpapers"), "6_1.png");
        // peek leaves the pick intent queued for the get on the next line.
        waitFor(() -> shadowOf(resizing).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(resizing).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(saved.getPath(), resizing.imagePath);
        assertTrue(saved.length() > 0);
        // Answers the picker with contact id 5, the one row OldBSystem serves.
        shadowOf(resizing).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "5")));
        // "+92 300 1234567" is kept under its local form
        Map<String, String> map = CachePrefs.loadWallpaperMap(resizing);
        // The downloaded file's path is stored in the wallpaper map under that key, and the dialog
        // is closed afterwards.
        assertEquals(saved.getPath(), map.get("03001234567"));
        assertFalse(resizing.wallpaperDialog.isShowing());
    }
}
