package com.rensavex.animals.ringtone.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rensavex.animals.ringtone.MyApplication;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.server.StandInServer;
import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity;
import com.rensavex.animals.ringtone.view.activities.AiHostActivity;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;
import com.rensavex.animals.ringtone.view.fragments.AdvanceSettingsBottomSheetFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.fragment.MyCreativeFragment;

/**
 * The AI wallpaper maker (issue 8) against the server stand-in: the prompt screen refuses an empty
 * prompt, "surprise me" fills the prompt from the server's suggestions, a prompt gives an image that
 * the result screen shows, Apply in the advanced settings opens the purchase dialog for a user who
 * has not paid, and a saved creation opens in the resize screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AiWallpaperFlowTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private org.robolectric.android.controller.ActivityController<AiHostActivity> controller;
    private AiHostActivity host;
    private AIWallpaperFragment fragment;

    @org.junit.After
    public void closePromptScreen() {
        // the repository outlives the screen (a process-wide singleton): a screen left open would
        // keep its observers on it
        controller.pause().stop().destroy();
    }

    @Before
    public void openPromptScreen() throws Exception {
        // the first-visit instructions dialog is not under test here
        RuntimeEnvironment.getApplication().getSharedPreferences("instructionShown", 0).edit().putBoolean("instructionShown", true).commit();
        controller = Robolectric.buildActivity(AiHostActivity.class).setup();
        host = controller.get();
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        fragment = (AIWallpaperFragment) shown;
        // the AI settings (themes, surprise-me prompts) come from the server
        waitFor(() -> fragment.viewModel.promptSuggestions.getValue() != null);
    }

    @Test
    public void emptyPromptIsRefused() throws Exception {
        fragment.binding.etPrompt.setText("   ");
        fragment.binding.cardConstraints.performClick();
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
    public void promptGivesAnImageShownOnTheResultScreen() throws Exception {
        // the rewarded-ad gate (requiresPurchase) and the upload-consent step (instructionState)
        // are set the way a user who has passed them would have them
        fragment.requiresPurchase = false;
        ((MyApplication) host.getApplication()).lifecycleManager.instructionState.setValue(0);
        fragment.binding.etPrompt.setText("a red fox in the snow");
        fragment.binding.cardConstraints.performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent result = shadowOf(host).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(AiGeneratorActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("a red fox in the snow", result.getStringExtra("prompt"));
        assertTrue(result.getStringExtra("imageUrl").startsWith(server.baseUrl()));

        AiGeneratorActivity screen = Robolectric.buildActivity(AiGeneratorActivity.class, result).setup().get();
        assertEquals("a red fox in the snow", ((TextView) screen.binding.promptText).getText().toString());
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
        RuntimeEnvironment.getApplication().getSharedPreferences("ImagePrefs", 0).edit()
                .putStringSet("image_urls", Collections.singleton("/data/creations/fox.png")).commit();
        host.binding.tabOther.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyCreativeFragment creations = (MyCreativeFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        assertEquals(1, creations.adapter.getItemCount());
        creations.openImage(creations.adapter.items.get(0));
        Intent resize = shadowOf(host).getNextStartedActivity();
        assertEquals(WallpaperResizeAcitivity.class.getName(), resize.getComponent().getClassName());
        assertEquals("/data/creations/fox.png", resize.getStringExtra("imageUrl"));
    }
}
