package com.rensavex.animals.ringtone.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.server.OnlineProbe;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.view.activities.AiHostActivity;
import com.rensavex.animals.ringtone.view.activities.LanguageActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardings.MainActivityOnBoarding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ringtone.ui.RingtoneViewHolder;
import app.ui.fragment.OnBoardingFragment;
import app.ui.fragment.WallpaperFragment;

/**
 * The first-run screens after the splash: the language screen, the sound carousel, and the
 * onboarding hub with its tabs, its ringtone previews, its AI showcase, its link to the main screen
 * and its offline dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    /**
     * The Robolectric application, used to build intents, read preferences and reach system
     * services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // Starts the process-wide server, or reuses it, and sets its URL property; this has to
        // happen before any activity makes the app build its server client.
        SharedServer.get();
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by the given span and runs every task due in it;
        // it does not wait for other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper (and waits for the server and the database) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds bound the wait, so a condition that never holds fails the final assert
        // instead of hanging the run.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Idling runs callbacks already posted to the main thread, and the sleep gives the
            // server and database threads real time to post theirs; neither step alone is enough,
            // because the looper clock only moves when it is told to.
            idle(20);
            Thread.sleep(20);
        }
        // A second check after the loop turns a timeout into an assertion failure.
        assertTrue(condition.getAsBoolean());
    }

    static String nextScreen(Activity screen) {
        // getNextStartedActivity removes the recorded intent it returns, so each call consumes one
        // start; if nothing was started it returns null and this line throws.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chosenLanguageIsStoredAndItsLocaleApplied() {
        // The onBoarding extra launches the screen as the splash does in the real flow.
        Intent fromSplash = new Intent(context, LanguageActivity.class).putExtra("onBoarding", true);
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, fromSplash).setup().get();
        TextView done = (TextView) screen.getBinding().doneButton;
        // Done stays hidden until a language row is tapped.
        assertEquals(View.GONE, done.getVisibility());

        RecyclerView languages = (RecyclerView) screen.getBinding().recyclerView;
        // The row at position 2 must be Spanish, as the stored code "es" and position 2 asserted
        // below confirm.
        languages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cardView).performClick(); // Español
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        idle(100);

        // The choice is stored twice in language_prefs: as its language code and as its list
        // position.
        SharedPreferences prefs = context.getSharedPreferences("language_prefs", 0);
        assertEquals("es", prefs.getString("selected_language_code", null));
        assertEquals(2, prefs.getInt("selected_language_pos", -1));
        // The app applies the locale per app through LocaleManager, so its application locales
        // read back as exactly "es".
        assertEquals(LocaleList.forLanguageTags("es"), context.getSystemService(LocaleManager.class).getApplicationLocales());
        assertEquals(MainActivityOnBoarding.class.getName(), nextScreen(screen));
        // The language screen finishes itself, so back from the next screen does not return to it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void carouselPlaysASampleAndGetStartedOpensTheMainScreen() {
        Uri parrot = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.hindi_parrot);
        // Gives the parrot sample's resource URI a 3000 ms length so the shadow media player can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, parrot), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivityOnBoarding screen = Robolectric.buildActivity(MainActivityOnBoarding.class).setup().get();
        idle(100);

        // ViewPager2 holds its pages in an inner RecyclerView, so the pager's child 0 is that list
        // and the list's child 0 is the first page.
        View firstPage = ((RecyclerView) screen.viewPager.getChildAt(0)).getChildAt(0);
        firstPage.findViewById(R.id.playIcon1).performClick();
        idle(100);
        assertTrue(screen.adapter.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, firstPage.findViewById(R.id.stopIcon1).getVisibility());

        // Jumps straight to the last page, with no smooth scroll, where the get-started button is
        // checked.
        screen.viewPager.setCurrentItem(screen.layouts.size() - 1, false);
        idle(100);
        assertEquals(View.VISIBLE, screen.getStarted.getVisibility());
        screen.getStarted.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "h1000dp") // two ringtone rows in view
    public void onboardingHubListsAiWallpapersAndRingtonesAndLinksToTheMainScreen() throws Exception {
        OnBoardingActivity screen = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        idle(100);
        WallpaperFragment aiWallpapers = (WallpaperFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // More than one item means the catalogue has arrived, since the first item is the call to
        // action.
        waitFor(() -> aiWallpapers.adapter.getItemCount() > 1); // the call to action, then the catalogue's AI-made wallpapers
        assertEquals("Wallpapers", ((TextView) screen.getBinding().firstTab).getText().toString());

        OnlineProbe.online(context); // a preview is downloaded when online
        // Every data source gets a 3000 ms length, because the downloaded preview's local path is
        // not known in advance.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ((View) screen.getBinding().secondTab).performClick();
        idle(100);
        assertEquals("Ringtones", ((TextView) screen.getBinding().secondTab).getText().toString());
        // The tab click replaces the fragment in R.id.fragment, so it is looked up again rather
        // than cast from the earlier one.
        OnBoardingFragment ringtones = (OnBoardingFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> ringtones.adapter.getItemCount() > 1);
        idle(100);
        RecyclerView rows = (RecyclerView) ringtones.binding.tertiary;
        RingtoneViewHolder first = (RingtoneViewHolder) rows.findViewHolderForAdapterPosition(0);
        RingtoneViewHolder second = (RingtoneViewHolder) rows.findViewHolderForAdapterPosition(1);
        first.binding.playButton.performClick();
        // isShown is true only when the spinner and all its ancestors are visible.
        assertTrue(first.binding.progressBarDownloading.isShown()); // a spinner while the preview downloads
        waitFor(() -> first.binding.playerCard.getVisibility() == View.VISIBLE);
        // Once the preview plays, its player card is shown and the download spinner is hidden
        // again.
        assertEquals(View.GONE, first.binding.progressBarDownloading.getVisibility());
        second.binding.playButton.performClick();
        waitFor(() -> second.binding.playerCard.getVisibility() == View.VISIBLE);
        // Starting a second preview does not hide the first row.
        assertTrue(first.binding.nameText.isShown()); // the other row stays
        assertNotNull(ringtones.adapter.mediaPlayer);
        second.binding.stopButton.performClick();
        // Stop releases the adapter's player and leaves the field null.
        assertNull(ringtones.adapter.mediaPlayer);
        assertEquals(View.VISIBLE, second.binding.playButton.getVisibility());

        ((View) screen.getBinding().firstTab).performClick();
        idle(100);
        // Going back to the first tab creates a new WallpaperFragment, so the earlier aiWallpapers
        // reference is not reused.
        WallpaperFragment showcase = (WallpaperFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> showcase.adapter.getItemCount() > 1);
        idle(100);
        ((RecyclerView) showcase.binding.tertiary).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 is the call to action, and tapping it opens the AI host screen.
        assertEquals(AiHostActivity.class.getName(), nextScreen(screen));

        // The link text reads "Skip" under the default locale.
        assertEquals("Skip", ((TextView) screen.getBinding().linkText).getText().toString());
        ((View) screen.getBinding().linkText).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineDialogOffersExitAndItsCancelChecksAgain() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // A null active network makes the app's connectivity check report offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<OnBoardingActivity> controller = Robolectric.buildActivity(OnBoardingActivity.class).setup();
        idle(100);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button is exit and the negative is cancel, compared with the string
        // resources rather than fixed text.
        assertEquals(context.getString(R.string.exit_appstring), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(context.getString(R.string.cancel), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        OnBoardingActivity before = controller.get();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        // Cancel recreates the activity, and controller.get() then returns the new instance.
        assertNotSame(before, controller.get()); // recreated: its onResume checks the connection again
    }
}
