/*
 * Exercises the settings screen as it is reached from the main screen: before each test the
 * onboarding hub loads the catalogue, the main screen's settings button is clicked,
 * SettingActivity is built from the captured intent, and setup waits until the screen has picked
 * its animal. Tests then click rows and check either the intents Robolectric records, with nothing
 * actually launched, or the dialogs ShadowDialog tracks. The last test leaves settings aside and
 * checks the rating dialog that back brings up on a fresh main screen.
 */
package com.rensavex.animals.ringtone.start;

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
import android.widget.RatingBar;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.FavourtiesActivity;
import com.rensavex.animals.ringtone.view.activities.LanguageActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;
import com.rensavex.animals.ringtone.view.activities.ResetRingtoneActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import databinding.SettingBinding;

/**
 * The settings screen, opened from the main screen, its rows each doing what its code says, and the
 * rating dialog that back on the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Built fresh for each test by openSettings, together with its binding.
     */
    private SettingActivity settings;
    private SettingBinding rows;

    @BeforeClass
    public static void server() throws Exception {
        SharedServer.get(); // before the app is created: the app builds its server client once
    }

    @Before
    public void openSettings() throws Exception {
        // the catalogue comes in as the onboarding hub fetches it; settings picks the animal of the day from it
        Robolectric.buildActivity(OnBoardingActivity.class).setup();
        // Built only after the hub, so the catalogue the hub started fetching can reach the
        // settings screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.ivSearch.performClick(); // the main screen's settings button
        Intent fromMain = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), fromMain.getComponent().getClassName());
        // Building from the captured intent passes on any extras the main screen added.
        settings = Robolectric.buildActivity(SettingActivity.class, fromMain).setup().get();
        rows = settings.binding;
        // The animal of the day is filled in asynchronously, and the first test reads its id.
        waitFor(() -> settings.animal != null);
    }

    /**
     * This wait runs every pending main-thread task each round and never asserts, so a timeout
     * only shows up when a later assertion fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Runs the row's click handler, lets posted work finish, then returns the intent it started,
     * or null; taking the intent removes it, so the next click's intent is not confused with this
     * one.
     */
    private Intent click(View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Requiring isShowing keeps an already dismissed dialog from being taken as the latest.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void rowsOpenTheirScreensAndSendTheirIntents() {
        assertEquals(AnimalDetailActivity.class.getName(), click(rows.firstOptionRow).getComponent().getClassName());
        // The first row stores the animal's id in AnimalSharedPreferences before opening the
        // detail screen.
        assertEquals(settings.animal.getId(), new AnimalSharedPreferences(settings).getAnimalId()); // the detail screen shows it
        assertEquals(FavourtiesActivity.class.getName(), click(rows.thirdOptionRow).getComponent().getClassName());
        assertEquals(LanguageActivity.class.getName(), click(rows.fourthOptionRow).getComponent().getClassName());
        assertEquals(ResetRingtoneActivity.class.getName(), click(rows.eighthOptionRow).getComponent().getClassName());

        Intent moreApps = click(rows.fifthOptionRow);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        // More apps opens the Play developer page as a view intent.
        assertTrue(moreApps.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        Intent share = click(rows.ninthOptionRow);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps an ACTION_SEND in a chooser, with the app's Play link inside the text.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        rows.backButton.performClick();
        // The back button finishes settings.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateRowTakesTheStarsToFeedbackOrTheStore() {
        click(rows.seventhOptionRow);
        Dialog dialog = latestDialog();
        RatingBar stars = dialog.findViewById(R.id.dialogRatingBar);
        View rate = dialog.findViewById(R.id.dialog_rating);
        rate.performClick(); // the first tap arms the button (AnimalClickListener kind 0)
        stars.setRating(3);
        // Three stars lead to feedback, sent as a message/rfc822 ACTION_SEND inside a chooser.
        Intent feedback = click(rate);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction()); // a device with no mail app is told so
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        stars.setRating(5);
        // Five stars lead to the Play store page; only three and five stars are checked here.
        Intent store = click(rate);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        dialog.findViewById(R.id.dialog_ratingLater).performClick();
        // Later closes the rating dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyPolicyAndExitRowsOpenTheirDialogs() {
        click(rows.sixthOptionRow);
        Dialog policy = latestDialog();
        WebView page = policy.findViewById(R.id.dialogWebview);
        // The policy dialog loads a fixed page into its web view.
        assertEquals("https://policy.example/2022/01/animals-birds-ring-tones.html", shadowOf(page).getLastLoadedUrl());
        // The dialog's image acts as its close button.
        policy.findViewById(R.id.dialogImg).performClick();
        assertFalse(policy.isShowing());

        click(rows.secondOptionRow);
        Dialog exit = latestDialog();
        // While the exit dialog is showing, its row is not clickable.
        assertFalse(rows.secondOptionRow.isClickable()); // no second exit dialog on top
        exit.findViewById(R.id.dialog_rate).performClick(); // rate opens the rating dialog over it
        // The rating dialog now sits on top, so it is the latest dialog while the exit dialog
        // stays open under it.
        assertNotNull(latestDialog().findViewById(R.id.dialogRatingBar));
        exit.findViewById(R.id.dialog_exit).performClick();
        assertFalse(exit.isShowing());
        // Closing the exit dialog makes the row clickable again.
        assertTrue(rows.secondOptionRow.isClickable());
    }

    @Test
    public void backOnTheMainScreenShowsTheRatingDialog() {
        // A fresh main screen, separate from the one openSettings built.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Back shows the rating dialog instead of leaving the app.
        main.onBackPressed();
        Dialog rating = latestDialog();
        assertNotNull(rating.findViewById(R.id.dialog_cardRateNow));
        rating.findViewById(R.id.dialog_cardRateNow).performClick(); // no stars yet: it stays open
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.dialog_btnLater).performClick();
        assertFalse(rating.isShowing());
        // Later only closes the dialog; the main screen keeps running.
        assertFalse(main.isFinishing());
    }
}
