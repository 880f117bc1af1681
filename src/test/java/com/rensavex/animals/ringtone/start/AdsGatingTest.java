package com.rensavex.animals.ringtone.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensavex.animals.ringtone.AppRunner;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.view.activities.LanguageActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;
import com.rensavex.animals.ringtone.view.activities.PurchaseActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;
import com.rensavex.animals.ringtone.view.activities.SplashActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardings.MainActivityOnBoarding;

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

import java.time.Duration;
import java.util.Map;

import app.ads.AppOpenAdManager;
import app.purchase.PurchaseDialogHelper;
import core.AdState;

/**
 * Ads through the Mobile Ads stand-in, whose banner, native and interstitial ads never fill: the
 * remote-config switches and a purchase keep the app from asking for any ad; otherwise it asks,
 * hears "no fill" and goes on.
 * MobileAds.loadsAsked is the stand-in's count of the loads the app asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsGatingTest {
    private final Map<String, String> remoteConfig = FirebaseRemoteConfig.getInstance().configValues.activeConfig.getContent();

    @BeforeClass
    public static void server() throws Exception {
        SharedServer.get();
    }

    @Before
    public void unpaidFirstRun() throws Exception {
        BillingClient.reset();
        newProcess();
    }

    @After
    public void configAsTheStandInHoldsIt() {
        remoteConfig.put("AdsController", "{}"); // later test classes read the stand-in's own config
    }

    /** The app's statics as a new process holds them. */
    private void newProcess() throws Exception {
        AppRunner.newProcess();
        AdState.interstitialAd = null;
        AdState.isShowing = false;
        AppOpenAdManager.isLoadingAd = false;
        AppOpenAdManager.isShowingAd = false;
        remoteConfig.put("AdsController", "{}");
    }

    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(5); // lets the server's answers come in
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle(500);
        return controller;
    }

    /** The splash, run until it opens the next screen (and closed, as Android closes a finished screen). */
    private static Intent splash() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        for (int tenth = 0; tenth < 200; tenth++) {
            idle(100);
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            if (next != null) {
                splash.pause().stop().destroy();
                return next;
            }
        }
        fail("the splash never went on");
        return null;
    }

    /** The app goes to the background and comes back, as ProcessLifecycleOwner reports it to its observers. */
    private static void backgroundAndBack(ActivityController<?> screen) throws InterruptedException {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        screen.pause().stop();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        screen.start();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        screen.resume();
        idle(500);
    }

    /** The screens after the splash that have ad slots; returns how many ad loads they asked for. */
    private static int loadsOnTheScreensAfterTheSplash() throws InterruptedException {
        int before = MobileAds.loadsAsked;
        open(LanguageActivity.class, null);
        open(MainActivityOnBoarding.class, null);
        open(OnBoardingActivity.class, null);
        open(MainActivity.class, null);
        open(SettingActivity.class, null);
        return MobileAds.loadsAsked - before;
    }

    @Test
    public void payingUserIsAskedForNoAd() throws Exception {
        Robolectric.buildActivity(PurchaseActivity.class).setup();
        Dialog paywall = ShadowDialog.getLatestDialog();
        idle(500);
        PurchaseDialogHelper.selectedIndex = 0;
        BillingClient.approveNextPurchase();
        paywall.findViewById(2131362053).performClick();
        idle(500);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("isPurchased", 0).getBoolean("isPurchased", false));

        newProcess(); // the next launch
        int before = MobileAds.loadsAsked;
        ActivityController<? extends Activity> next = open(LanguageActivity.class, splash());
        backgroundAndBack(next); // no app-open ad either
        assertEquals(before, MobileAds.loadsAsked);
        assertEquals(0, loadsOnTheScreensAfterTheSplash());
    }

    @Test
    public void adsSwitchedOffByRemoteConfigAreNotAskedFor() throws Exception {
        remoteConfig.put("AdsController", "{\"AdsController\":{\"ads_all_enabled\":false,\"ads_all_native_enabled\":false,"
                + "\"ads_all_banner_enabled\":false,\"ads_all_interstitial_enabled\":false,\"ads_open_app_enabled\":false,"
                + "\"ads_splash_interstitial_enabled\":false,\"ads_onboarding_language_native_enabled\":false,"
                + "\"ads_onboarding_language_banner_enabled\":false,\"homeScreenNative\":false}}");
        int before = MobileAds.loadsAsked;
        ActivityController<LanguageActivity> next = open(LanguageActivity.class, splash());
        // the splash's banner and native preload have no switch in the code: those two are asked
        assertEquals(before + 2, MobileAds.loadsAsked);
        backgroundAndBack(next);
        assertEquals(before + 2, MobileAds.loadsAsked);
        assertEquals(0, loadsOnTheScreensAfterTheSplash());
    }

    @Test
    public void otherwiseAdsAreAskedForAndTheirNoFillLeadsOn() throws Exception {
        int before = MobileAds.loadsAsked;
        Intent fromSplash = splash(); // asked for its banner, native preload and interstitial (and again after the skip): none filled
        assertTrue(MobileAds.loadsAsked >= before + 3);
        ActivityController<LanguageActivity> controller = open(LanguageActivity.class, fromSplash);
        LanguageActivity language = controller.get();
        assertEquals(View.GONE, ((View) language.getBinding().nativeContainer).getVisibility()); // no native: its slot is hidden

        int beforeReturn = MobileAds.loadsAsked;
        backgroundAndBack(controller); // the app-open ad is asked for
        assertEquals(beforeReturn + 1, MobileAds.loadsAsked);
        assertNull(AppOpenAdManager.loadingDialog);

        RecyclerView languages = (RecyclerView) language.getBinding().recyclerView;
        languages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        ((View) language.getBinding().doneButton).performClick(); // no interstitial loaded: straight on
        assertEquals(MainActivityOnBoarding.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(0, loadsOnTheScreensAfterTheSplash());
    }
}
