package com.rensavex.animals.ringtone.browse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;
import com.rensavex.animals.ringtone.server.OnlineProbe;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.FavourtiesActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import api.AnimalsResponse;
import app.ringtone.ui.FavAnimalViewHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * An animal's detail screen, opened on the server stand-in's catalogue: its sound is downloaded
 * once and played, its name is spoken, its Wikipedia page opens in the in-app WebView, and the
 * favourite toggle adds it to and removes it from the favourites screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimalDetailTest {
    /**
     * The first animal of the first category in the synced catalogue; every test works on it.
     */
    private Animal parrot;
    private AnimalDetailActivity detail;
    private FavourtiesActivity favourites;
    /**
     * The controller of each screen opened through open(), in order, so that closeScreens() can
     * pause, stop and destroy all of them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        SharedServer.get();
    }

    @Before
    public void openParrot() throws Exception {
        // The SettingActivity is built but not set up, because it is only needed as the activity
        // that Catalogue.sync hands to the repository.
        AnimalsResponse catalogue = Catalogue.sync(Robolectric.buildActivity(SettingActivity.class).get());
        parrot = catalogue.getCategories().get(0).getAnimals().get(0);
        OnlineProbe.online(RuntimeEnvironment.getApplication());
        // the list row stores the animal's id and starts the screen (HomeScreenTest)
        new AnimalSharedPreferences(RuntimeEnvironment.getApplication()).storeAnimalId(parrot.getId());
        // There is no intent, so the screen has to find the animal through the id stored just
        // above.
        detail = open(AnimalDetailActivity.class, null);
    }

    @After
    public void closeScreens() {
        // the shared repository outlives the screens: none may keep observing it
        for (ActivityController<?> c : opened) {
            // Takes each screen through the rest of its lifecycle, so that its observers are
            // removed before the next test starts.
            c.pause().stop().destroy();
        }
    }

    private static void tap(View view) throws InterruptedException {
        // the app's click listeners drop a second tap on one view within a second
        Thread.sleep(1000);
        view.performClick();
        // Runs the work the click posted to the main looper, so the caller can assert on the
        // result straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The players the app creates from now on; the file is known to Robolectric's player. */
    private static List<ShadowMediaPlayer> playersOf(File file) {
        // Deleting the cached file means the first play has to download the sound before it can
        // play it.
        file.delete();
        // Robolectric's player only prepares data sources it has been told about; here the file
        // gets a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer the app creates from here on adds its shadow to the list, in order of
        // creation, so index 0 is the first play and index 1 the second.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void playDownloadsTheSoundOnceAndPlaysTheFile() throws Exception {
        // The path where the app is expected to cache the sound: its external files directory,
        // named after the animal, for example audio_Parrot.mp3.
        File cached = new File(detail.getExternalFilesDir(null), "audio_" + parrot.getAnimal_name() + ".mp3");
        List<ShadowMediaPlayer> players = playersOf(cached);
        assertEquals(parrot.getAnimal_name(), detail.binding.animalName.getText().toString());

        tap(detail.binding.ivPlayAudio);
        // The download is asynchronous, so the test polls until the first player exists and has
        // started.
        Catalogue.waitFor(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(parrot.getAudio()).build()).execute().body().bytes();
        assertArrayEquals(served, Files.readAllBytes(cached.toPath()));
        assertEquals(DataSource.toDataSource(cached.getPath()), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(View.VISIBLE, detail.binding.ivPauseAudio.getVisibility());

        tap(detail.binding.ivPauseAudio);
        // The pause tap leaves the player in END, not PAUSED, so the next play has to create a new
        // player.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(View.VISIBLE, detail.binding.ivPlayAudio.getVisibility());

        // the second play takes the cached file at once, with the server down
        SharedServer.get().setAvailable(false);
        try {
            tap(detail.binding.ivPlayAudio);
            // A second player, whose data source is the cached path, shows that playing again
            // reused the file and did not need the unavailable server.
            assertEquals(2, players.size());
            assertEquals(DataSource.toDataSource(cached.getPath()), players.get(1).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        } finally {
            SharedServer.get();
        }
    }

    @Test
    public void theNameIsHandedToTextToSpeech() throws Exception {
        tap(detail.binding.animalSecretary);
        // The Robolectric shadow of the screen's TextToSpeech records the last text it was given
        // to speak.
        assertEquals(detail.binding.animalName.getText().toString(), shadowOf(detail.textToSpeech).getLastSpokenText());
    }

    @Test
    public void theWebViewLoadsTheAnimalsWikipediaPage() throws Exception {
        tap(detail.binding.animalShare);
        // The page dialog opens after the tap has been handled, so the test waits until a dialog
        // exists before looking for the WebView inside it.
        Catalogue.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        WebView web = page.findViewById(R.id.animalWiki);
        assertEquals(parrot.getWikipediaLink(), shadowOf(web).getLastLoadedUrl());
        // After the page is shown, the button stays enabled.
        assertTrue(detail.binding.animalShare.isEnabled());
    }

    @Test
    public void favouriteOnShowsItInFavouritesAndOffRemovesIt() throws Exception {
        FavAnimalViewHolder row = favouriteAndOpenFavourites();
        assertEquals(parrot.getAnimal_name(), row.binding.tvAnimalName.getText().toString());
        assertEquals(View.GONE, favourites.binding.emptyState.getVisibility());

        // the row opens the detail screen again, where the toggle takes it off the list
        tap(row.binding.ivDownloadClick);
        // Opens the detail screen from the intent the favourites row started, so it gets the
        // animal the way a user would.
        AnimalDetailActivity again = open(AnimalDetailActivity.class, shadowOf(favourites).getNextStartedActivity());
        tap(again.binding.animalFav);
        RecyclerView list = favourites.binding.recyclerView;
        // The favourites list shows the change only after it observes it, so the test polls until
        // the adapter is empty.
        Catalogue.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favourites.binding.emptyState.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // The first detail screen's view model also sees the favourite as off, because the state
        // is shared rather than kept per screen.
        assertFalse(detail.viewModel.isFavorite(parrot.getId()));
    }

    @Test
    public void aFavouriteRowPlaysAndStopsItsSound() throws Exception {
        FavAnimalViewHolder row = favouriteAndOpenFavourites();
        List<ShadowMediaPlayer> players = playersOf(new File(favourites.getExternalFilesDir(null), "audio_" + parrot.getAnimal_name() + ".mp3"));
        // imgClose is the row's play control and favoriteIcon its stop control, as the visibility
        // checks after each tap show.
        tap(row.binding.imgClose);
        Catalogue.waitFor(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(View.VISIBLE, row.binding.favoriteIcon.getVisibility());

        tap(row.binding.favoriteIcon);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(View.VISIBLE, row.binding.imgClose.getVisibility());
        // Turns the parrot's favourite off again through the first detail screen and waits until
        // its view model agrees, so that no favourite is left in the shared repository after the
        // test.
        tap(detail.binding.animalFav);
        Catalogue.waitFor(() -> !detail.viewModel.isFavorite(parrot.getId()));
    }

    /** The favourite toggle on, then Settings -> Favourites as the user gets there: its one row. */
    private FavAnimalViewHolder favouriteAndOpenFavourites() throws Exception {
        tap(detail.binding.animalFav);
        // The toggle is saved asynchronously, so the test waits until the view model reports the
        // parrot as a favourite before it opens the settings.
        Catalogue.waitFor(() -> detail.viewModel.isFavorite(parrot.getId()));
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings.binding.thirdOptionRow);
        // Tapping the third option row only records the intent it starts; the favourites screen is
        // then opened from that intent.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertNotNull(intent);
        favourites = open(FavourtiesActivity.class, intent);
        RecyclerView list = favourites.binding.recyclerView;
        Catalogue.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it has been measured and laid out, and
        // without them findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return (FavAnimalViewHolder) list.findViewHolderForAdapterPosition(0);
    }
}
