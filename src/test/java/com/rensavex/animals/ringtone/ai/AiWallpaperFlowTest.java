/*
 * Drives the AI wallpaper screens end to end under Robolectric. Before each test it launches the
 * app as a returning user, taps through the hub and main screen to the prompt fragment, closes the
 * instructions and waits for the server's suggestions. Tests act on the fragment's bound views and
 * check toasts, started intents, the requests the server recorded and the images shown. Helpers
 * wait by stepping the main looper in simulated time while real threads answer. After each test
 * the screens are closed and billing is reset, and one test replays a process restart after a
 * purchase.
 */
package com.rensavex.animals.ringtone.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.rensavex.animals.ringtone.AppRunner;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.server.StandInServer;
import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity;
import com.rensavex.animals.ringtone.view.activities.AiHostActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;
import com.rensavex.animals.ringtone.view.fragments.AdvanceSettingsBottomSheetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ringtone.ui.WallpaperAdapter;
import app.ui.fragment.MyCreativeFragment;

/**
 * The AI wallpaper maker, reached as a returning free user reaches it: the launcher, the splash
 * (which reads the ad switches), the onboarding hub, the main screen and its AI animation. Every
 * generation goes through a rewarded ad, watched to the end, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AiWallpaperFlowTest {
    /**
     * Ids of the purchase dialog's plan list and continue button, looked up with findViewById.
     */
    private static final int PLAN_LIST = 2131362448;
    private static final int CONTINUE = 2131362053;
    /**
     * Started once for the class and shared by every test; it records the fields of each
     * generation request.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    /** Runs the main looper in steps of 100 ms of simulated time (and waits for the server) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A real ten-second deadline: if the condition never holds the loop just ends, and the
        // caller's assertions report the failure.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives the server and network threads time to answer between looper
            // steps.
            Thread.sleep(20);
        }
    }

    /**
     * Set by launchToThePromptScreen, and replaced when a test launches again.
     */
    private AiHostActivity host;
    private AIWallpaperFragment fragment;

    @Before
    public void openPromptScreenFromTheLauncher() throws Exception {
        // a returning user: the splash opens the onboarding hub
        RuntimeEnvironment.getApplication().getSharedPreferences("app_launch_prefs", 0).edit().putBoolean("is_new_user", false).commit();
        launchToThePromptScreen();
        // the first visit's instructions, closed by their continue button
        ShadowDialog.getLatestDialog().findViewById(R.id.cont_button).performClick();
        // the themes and surprise-me prompts come from the server
        waitFor(() -> fragment.viewModel.promptSuggestions.getValue() != null);
    }

    private void launchToThePromptScreen() throws Exception {
        // Stops after two screens, the splash and the hub it opens, so index 1 is the hub.
        OnBoardingActivity hub = (OnBoardingActivity) AppRunner.run(20, 2, new PrintStream(PrintStream.nullOutputStream())).get(1);
        ((View) hub.getBinding().linkText).performClick();
        // next opens whatever the previous screen started last, so each click must come before it.
        MainActivity main = AppRunner.next(hub);
        main.binding.top.aiAnimation.performClick();
        host = AppRunner.next(main);
        // The prompt screen is the fragment in contentContainer, read once the host has been set
        // up.
        fragment = (AIWallpaperFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    }

    @After
    public void closeScreens() {
        AppRunner.closeAll();
        BillingClient.reset(); // no later test starts with a purchase made here
    }

    /** The purchase dialog that Apply in the advanced settings opens for a user who has not paid. */
    private Dialog purchaseDialogFromAdvancedSettings() {
        fragment.binding.cardAiWallpaper.performClick();
        // Runs the posted fragment transaction so the bottom sheet is in the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        AdvanceSettingsBottomSheetFragment sheet = null;
        // Finds the sheet by type among the parent manager's fragments, keeping the last match;
        // assertNotNull fails if none opened.
        for (Fragment f : fragment.getParentFragmentManager().getFragments()) {
            if (f instanceof AdvanceSettingsBottomSheetFragment) {
                sheet = (AdvanceSettingsBottomSheetFragment) f;
            }
        }
        assertNotNull(sheet);
        sheet.binding.actionCard.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void generate(String prompt) {
        fragment.binding.etPrompt.setText(prompt);
        // The prompt is set before the click that submits it.
        fragment.binding.cardConstraints.performClick();
    }

    /** Generates from the prompt and opens the result screen that follows. */
    private AiGeneratorActivity generated(String prompt) throws InterruptedException {
        generate(prompt);
        // Peeks rather than takes the started intent, so AppRunner.next can still consume it.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return AppRunner.next(host);
    }

    @Test
    public void emptyPromptIsRefused() throws Exception {
        // A prompt of only spaces counts as empty, and the toast asks for a prompt.
        generate("   ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fragment.getString(R.string.please_enter_prompt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void surpriseMeFillsThePrompt() throws Exception {
        // Read before the click, so the filled prompt can be checked against the server's list.
        List<String> suggestions = fragment.viewModel.promptSuggestions.getValue();
        fragment.binding.dropDownLayout.performClick();
        String prompt = fragment.binding.etPrompt.getText().toString();
        assertTrue(prompt, suggestions.contains(prompt));
    }

    @Test
    public void withoutTheRewardedAdNothingIsGenerated() throws Exception {
        // Makes the next rewarded interstitial load fail, so generation never starts.
        RewardedInterstitialAd.failNextLoad();
        generate("a red fox in the snow");
        String wrong = fragment.getString(R.string.something_went_wrong);
        waitFor(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wrong, ShadowToast.getTextOfLatestToast());
        // The loading animation is hidden again, and no result screen was started.
        assertEquals(View.GONE, fragment.binding.rlLoadingAnimation.getVisibility());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aFreeUsersPromptIsSentWithTheChosenStyleAndItsImageShown() throws Exception {
        RecyclerView styles = fragment.binding.rvThemes;
        // Style rows appear once the themes arrive, and the first row's label is compared later.
        waitFor(() -> styles.getChildCount() > 0);
        String style = ((TextView) styles.getChildAt(0).findViewById(R.id.textView7)).getText().toString();
        styles.getChildAt(0).performClick();
        AiGeneratorActivity screen = generated("a red fox in the snow");

        // The last recorded request, the one this generation just sent.
        Map<String, String> asked = server.generationsAsked.get(server.generationsAsked.size() - 1);
        assertEquals("a red fox in the snow", asked.get("prompt"));
        // contains rather than equals: the theme field only has to include the label.
        assertTrue(asked.get("theme"), asked.get("theme").contains(style));
        assertEquals("a red fox in the snow", screen.binding.promptText.getText().toString());
        // The result image loads asynchronously, so wait until a bitmap drawable is shown.
        waitFor(() -> screen.binding.resultImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(screen.binding.resultImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void applyInAdvancedSettingsOpensThePurchaseDialogWhenNotPaid() throws Exception {
        Dialog purchase = purchaseDialogFromAdvancedSettings();
        // The plan list's presence identifies the purchase dialog.
        assertNotNull(purchase.findViewById(PLAN_LIST));
        assertTrue(purchase.isShowing());
    }

    @Test
    public void aPayingUserMakesAWallpaperAfterRelaunching() throws Exception {
        Dialog purchase = purchaseDialogFromAdvancedSettings();
        RecyclerView plans = purchase.findViewById(PLAN_LIST);
        // Waits for three plans to load, then picks the second.
        waitFor(() -> plans.getChildCount() == 3);
        plans.getChildAt(1).performClick();
        // Approves the purchase that the continue button then starts.
        BillingClient.approveNextPurchase();
        purchase.findViewById(CONTINUE).performClick();
        SharedPreferences purchased = RuntimeEnvironment.getApplication().getSharedPreferences("isPurchased", 0);
        // The purchase is read back from the isPurchased preferences file.
        waitFor(() -> purchased.getBoolean("isPurchased", false));

        // Closing every screen and resetting the statics imitates a new process. Preferences
        // survive it, so the relaunched app must find the purchase there.
        AppRunner.closeAll();
        AppRunner.newProcess();
        launchToThePromptScreen();
        AiGeneratorActivity screen = generated("a paying user's fox");
        assertTrue(purchased.getBoolean("isPurchased", false));
        assertEquals("a paying user's fox", server.generationsAsked.get(server.generationsAsked.size() - 1).get("prompt"));
        waitFor(() -> screen.binding.resultImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(screen.binding.resultImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void bothCreationsAreListedInMyCreationsAndOpenInTheResizeScreen() throws Exception {
        String fox = generated("a red fox in the snow").getIntent().getStringExtra("imageUrl");
        Thread.sleep(1000); // back for a second prompt: the app drops a second tap within a second
        String owl = generated("an owl under the moon").getIntent().getStringExtra("imageUrl");
        // Switches the host to the creations tab; idle runs the fragment transaction.
        host.binding.tabOther.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyCreativeFragment creations = (MyCreativeFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        RecyclerView list = (RecyclerView) creations.binding.tertiary;
        List<String> listed = ((WallpaperAdapter) list.getAdapter()).items;
        // Exactly the two generated images are listed, in any order.
        assertEquals(2, listed.size());
        assertTrue(listed.containsAll(Arrays.asList(fox, owl)));

        // Tapping the first listed creation opens the resize screen with that image's URL.
        list.getChildAt(0).performClick();
        Intent resize = shadowOf(host).getNextStartedActivity();
        assertEquals(WallpaperResizeAcitivity.class.getName(), resize.getComponent().getClassName());
        assertEquals(listed.get(0), resize.getStringExtra("imageUrl"));
    }
}
