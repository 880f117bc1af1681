package com.rensavex.animals.ringtone.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.server.StandInServer;
import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity;
import com.rensavex.animals.ringtone.view.activities.AiHostActivity;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;
import com.rensavex.animals.ringtone.view.fragments.AdvanceSettingsBottomSheetFragment;

import com.google.android.gms.internal.measurement.B1_2;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.fragment.MyCreativeFragment;

/**
 * The AI wallpaper maker (issue 8), opened as MainActivity opens it (AiHostActivity), against the
 * server stand-in. Generating is gated, as the code has it, behind a rewarded ad: with no ad the
 * user gets "Something went wrong"; an ad watched to the end (the test's own call on the ads
 * stand-in) gives an image that the result screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AiWallpaperFlowTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    /** Runs the main looper in steps of 100 ms of simulated time (and waits for the server) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private ActivityController<AiHostActivity> controller;
    private AiHostActivity host;
    private AIWallpaperFragment fragment;

    @Before
    public void openPromptScreen() throws Exception {
        // the remote config an unpaid user's splash reads: ads on, the rewarded ad before a generation
        B1_2.l = true;
        B1_2.t = true;
        // a returning user: the first-visit instructions dialog has been seen
        RuntimeEnvironment.getApplication().getSharedPreferences("instructionShown", 0).edit().putBoolean("instructionShown", true).commit();
        controller = Robolectric.buildActivity(AiHostActivity.class).setup();
        host = controller.get();
        fragment = (AIWallpaperFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        // the themes and surprise-me prompts come from the server
        waitFor(() -> fragment.viewModel.promptSuggestions.getValue() != null);
    }

    @After
    public void closePromptScreen() {
        // the repository outlives the screen: a screen left open would keep its observers on it
        controller.pause().stop().destroy();
    }

    private void generate(String prompt) {
        fragment.binding.etPrompt.setText(prompt);
        fragment.binding.cardConstraints.performClick();
    }

    @Test
    public void emptyPromptIsRefused() throws Exception {
        generate("   ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fragment.getString(R.string.please_enter_prompt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void surpriseMeFillsThePrompt() throws Exception {
        List<String> suggestions = fragment.viewModel.promptSuggestions.getValue();
        fragment.binding.dropDownLayout.performClick();
        String prompt = fragment.binding.etPrompt.getText().toString();
        assertTrue(prompt, suggestions.contains(prompt));
    }

    @Test
    public void withoutTheRewardedAdNothingIsGenerated() throws Exception {
        generate("a red fox in the snow");
        String wrong = fragment.getString(R.string.something_went_wrong);
        waitFor(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wrong, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.binding.rlLoadingAnimation.getVisibility());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aWatchedRewardedAdGivesAnImageShownOnTheResultScreen() throws Exception {
        RewardedInterstitialAd.watchNextAd();
        generate("a red fox in the snow");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent result = shadowOf(host).getNextStartedActivity();
        assertEquals(AiGeneratorActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("a red fox in the snow", result.getStringExtra("prompt"));
        assertTrue(result.getStringExtra("imageUrl").startsWith(server.baseUrl()));

        AiGeneratorActivity screen = Robolectric.buildActivity(AiGeneratorActivity.class, result).setup().get();
        assertEquals("a red fox in the snow", screen.binding.promptText.getText().toString());
        waitFor(() -> screen.binding.resultImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(screen.binding.resultImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void applyInAdvancedSettingsOpensThePurchaseDialogWhenNotPaid() throws Exception {
        fragment.binding.cardAiWallpaper.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdvanceSettingsBottomSheetFragment sheet = null;
        for (Fragment f : fragment.getParentFragmentManager().getFragments()) {
            if (f instanceof AdvanceSettingsBottomSheetFragment) {
                sheet = (AdvanceSettingsBottomSheetFragment) f;
            }
        }
        assertNotNull(sheet);
        sheet.binding.actionCard.performClick();
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertNotNull(purchase.findViewById(2131362448));
        assertTrue(purchase.isShowing());
    }

    @Test
    public void savedCreationOpensInTheResizeScreen() throws Exception {
        // nothing in the app writes image_urls (see the README): the creation is put there as saved
        RuntimeEnvironment.getApplication().getSharedPreferences("ImagePrefs", 0).edit()
                .putStringSet("image_urls", Collections.singleton("/data/creations/fox.png")).commit();
        host.binding.tabOther.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyCreativeFragment creations = (MyCreativeFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        RecyclerView list = (RecyclerView) creations.binding.tertiary;
        list.getChildAt(0).performClick();
        Intent resize = shadowOf(host).getNextStartedActivity();
        assertEquals(WallpaperResizeAcitivity.class.getName(), resize.getComponent().getClassName());
        assertEquals("/data/creations/fox.png", resize.getStringExtra("imageUrl"));
    }
}
