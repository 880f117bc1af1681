/*
 * Drives the animal-of-the-day screen under Robolectric. It seeds 143 cached cards through
 * CachePrefs, opens the screen, and computes today's index the same way: the yyyyMMdd number
 * modulo 143. It then clicks play, pause, pronounce, ringtone twice and wallpapers in turn.
 * OldBSystem.register() puts a content provider on the media authority, so the ringtone insert
 * lands in its inserted map and its bytes in a cache file, which lets the test compare them with
 * the raw resource. Write-settings mode and media permissions are granted before the screen is
 * built.
 */
package com.rensavex.animals.ringtone.old;

import static android.media.RingtoneManager.TYPE_RINGTONE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.rensavex.animals.ringtone.AnimalOfTheDay.AnimalOfTheDay;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.ModelClass.ApiResponse;
import com.rensavex.animals.ringtone.ModelClass.Card;
import com.rensavex.animals.ringtone.wallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import daily.AnimalCard;
import raldemex.CachePrefs;

/**
 * The animal of the day: today's animal from the cached cards, its sound, its name spoken, its
 * Wikipedia page, its sound set and removed as ringtone, and its wallpapers.
 */
@RunWith(RobolectricTestRunner.class)
public class OldBAnimalOfTheDayTest {
    @Test
    public void todaysAnimalPlaysSetsAndRemovesItsRingtone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OldBSystem system = OldBSystem.register();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // Every data source reports a 1000 ms duration at offset 0, so MediaPlayer can prepare and
        // report playing and looping.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the cards the old main screen caches: one image per animal of the 143
        List<ApiResponse> cards = new ArrayList<>();
        for (int i = 0; i < 143; i++) {
            Card card = new Card();
            card.setCard_path("file:///cards/" + i + ".png");
            ApiResponse response = new ApiResponse();
            response.setCards(Collections.singletonList(card));
            cards.add(response);
        }
        CachePrefs.saveCards(app, cards, "allAnimalsCards");

        AnimalOfTheDay screen = Robolectric.buildActivity(AnimalOfTheDay.class).setup().get();
        // The date read as an eight-digit number, taken modulo 143, always gives 0 to 142, a valid
        // index into animalList.
        int day = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())) % 143;
        AnimalCard today = (AnimalCard) screen.animalList.get(day);
        assertEquals(today.title, screen.animalNameView.getText().toString());
        // Only the prefix is checked: the loaded URL must start with the Wikipedia article path
        // followed by the animal's key.
        assertTrue(shadowOf(screen.webView).getLastLoadedUrl().startsWith("https://en.wikipedia.org/wiki/" + today.key));

        screen.playButton.performClick();
        assertTrue(AnimalOfTheDay.currentPlayer.isPlaying());
        assertTrue(AnimalOfTheDay.currentPlayer.isLooping());
        assertEquals(View.VISIBLE, screen.pauseButton.getVisibility());
        screen.pauseButton.performClick();
        assertEquals(View.VISIBLE, screen.playButton.getVisibility());

        screen.pronounceView.performClick();
        // onInit is invoked by hand with SUCCESS, after which the last spoken text must equal the
        // animal's title.
        shadowOf(screen.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the speech engine is ready
        assertEquals(today.title, shadowOf(screen.textToSpeech).getLastSpokenText());

        // set as ringtone: the bundled sound is copied, entered in the media store and made the default
        screen.ringtoneView.performClick();
        // Idles the main looper so any work queued by the click has run before the default
        // ringtone URI is read.
        shadowOf(Looper.getMainLooper()).idle();
        Uri tone = RingtoneManager.getActualDefaultRingtoneUri(app, TYPE_RINGTONE);
        // inserted maps each row the provider created to its display name, so the default ringtone
        // must be such a row, named key_ring.mp3.
        assertEquals(today.key + "_ring.mp3", system.inserted.get(tone));
        byte[] sound;
        try (InputStream raw = app.getResources().openRawResource(today.soundRes)) {
            sound = raw.readAllBytes();
        }
        // system.file(tone) is the cache file that the provider's output stream wrote to, so its
        // bytes must equal the raw sound resource.
        assertArrayEquals(sound, Files.readAllBytes(system.file(tone).toPath()));
        File copy = new File(app.getExternalFilesDir(null), "Download/animal/Ringtone/" + today.key + "_ring.mp3");
        assertArrayEquals(sound, Files.readAllBytes(copy.toPath()));
        assertEquals(today.key, app.getSharedPreferences("ringtones", 0).getString("name", null));
        assertEquals("Ringtone set", ShadowToast.getTextOfLatestToast());

        // a second tap removes it again
        screen.ringtoneView.performClick();
        // After removal the default is BUILT_IN_TONE again. The provider's delete has emptied
        // inserted, and the external copy and the ringtones name are gone.
        assertEquals(OldBSystem.BUILT_IN_TONE, RingtoneManager.getActualDefaultRingtoneUri(app, TYPE_RINGTONE));
        assertTrue(system.inserted.isEmpty());
        assertFalse(copy.exists());
        assertFalse(app.getSharedPreferences("ringtones", 0).contains("name"));
        assertEquals("Ringtone Removed", ShadowToast.getTextOfLatestToast());

        screen.wallpapersView.performClick();
        // contactId is a static field on MainActivity that carries the animal key over to
        // wallpaperActivity.
        assertEquals(today.key, MainActivity.contactId);
        assertEquals(wallpaperActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
