package com.rensavex.animals.ringtone.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.view.activities.AiHostActivity;
import com.rensavex.animals.ringtone.view.activities.GetMoreCoins;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.PurchaseActivity;
import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.callbacks.BillingHelper;
import core.AdState;

/**
 * Premium and AI credits through the Play Billing stand-in. Every test starts as an
 * unpaid user; only the test's own BillingClient.approveNextPurchase() makes a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingFlowTest {
    private static final int PLAN_LIST = 2131362448;
    private static final int CONTINUE = 2131362053;

    @BeforeClass
    public static void startServer() throws Exception {
        SharedServer.get();
    }

    @Before
    public void unpaidUser() {
        forgetPurchases();
        // as the splash leaves it for an unpaid user (withoutAPurchaseTheGatesStayShut shows it)
        AdState.adsEnabled = true;
    }

    /** The stand-in's purchases and the app's shared client outlive a test (static state): no test, of this class or another, starts with a purchase made here. */
    @After
    public void forgetPurchases() {
        BillingClient.reset();
        BillingHelper.billingClient = null;
        BillingHelper.purchaseCallback = null;
    }

    /** Runs the main looper in steps of 100 ms of simulated time (and waits for the server) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static SharedPreferences purchasedPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("isPurchased", 0);
    }

    private static void deviceId(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The paywall as the splash opens it (PurchaseActivity), once its plans are listed. */
    private static RecyclerView openPaywall() throws InterruptedException {
        Robolectric.buildActivity(PurchaseActivity.class).setup();
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(PLAN_LIST);
        waitFor(() -> plans.getChildCount() == 3);
        return plans;
    }

    @Test
    public void plansAreTheStandInSubscriptionsSortedByPrice() throws Exception {
        RecyclerView plans = openPaywall();
        assertTrue(texts(plans.getChildAt(0)), texts(plans.getChildAt(0)).contains("Weekly"));
        assertTrue(texts(plans.getChildAt(1)), texts(plans.getChildAt(1)).contains("Monthly"));
        assertTrue(texts(plans.getChildAt(2)), texts(plans.getChildAt(2)).contains("Yearly"));
    }

    @Test
    public void withoutAPurchaseTheGatesStayShut() throws Exception {
        AdState.adsEnabled = false; // as a new process has it, before the splash decides
        RuntimeEnvironment.getApplication().getSharedPreferences("app_launch_prefs", 0).edit().putBoolean("is_new_user", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the splash has checked the purchases and taken its decisions once it opens the next screen
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertFalse(purchasedPrefs().getBoolean("isPurchased", true));
        assertTrue(AdState.adsEnabled);

        // the home screen offers the plans to a user who has not paid
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog paywall = ShadowDialog.getLatestDialog();
        assertTrue(paywall.isShowing());
        assertNotNull(paywall.findViewById(PLAN_LIST));
        assertTrue(BillingClient.ownedPurchases().isEmpty());
    }

    @Test
    public void approvedSubscriptionIsAcknowledgedStoredAndCredited() throws Exception {
        deviceId("subscriber-device");
        RecyclerView plans = openPaywall();
        plans.getChildAt(1).performClick(); // Monthly
        BillingClient.approveNextPurchase();
        ShadowDialog.getLatestDialog().findViewById(CONTINUE).performClick();
        waitFor(() -> purchasedPrefs().getBoolean("isPurchased", false) && !ShadowLog.getLogsForTag("reportPurchase").isEmpty());

        List<Purchase> owned = BillingClient.ownedPurchases();
        assertEquals(1, owned.size());
        assertEquals(Arrays.asList("monthly"), owned.get(0).getProducts());
        assertTrue(owned.get(0).isAcknowledged());
        assertTrue(purchasedPrefs().getBoolean("isPurchased", false));
        assertFalse(AdState.adsEnabled);

        // the AI maker syncs the purchases with the server and shows the balance: the plan's 50 tokens
        Activity ai = Robolectric.buildActivity(AiHostActivity.class).setup().get();
        TextView coins = ai.findViewById(R.id.coinsText);
        waitFor(() -> "50".contentEquals(coins.getText()));
        assertEquals("50", coins.getText().toString());
    }

    @Test
    public void cancelledPurchaseChangesNothing() throws Exception {
        RecyclerView plans = openPaywall();
        plans.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(CONTINUE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(BillingClient.ownedPurchases().isEmpty());
        assertFalse(purchasedPrefs().getBoolean("isPurchased", false));
        assertTrue(AdState.adsEnabled);
    }

    @Test
    public void creditPackAddsItsTokens() throws Exception {
        deviceId("coins-device");
        GetMoreCoins coins = Robolectric.buildActivity(GetMoreCoins.class).setup().get();
        TextView balance = coins.findViewById(R.id.textView);
        BillingClient.approveNextPurchase();
        coins.findViewById(R.id.button1).performClick();
        waitFor(() -> "20".contentEquals(balance.getText()));
        assertEquals("20", balance.getText().toString());
        Purchase pack = BillingClient.ownedPurchases().get(0);
        assertEquals(Arrays.asList("20_credits"), pack.getProducts());
        assertTrue(pack.isAcknowledged());

        // the same pack again: the one owned is consumed first so that it can be bought again
        Thread.sleep(1100); // the buttons drop a tap within a second of the last one
        BillingClient.approveNextPurchase();
        coins.findViewById(R.id.button1).performClick();
        waitFor(() -> "40".contentEquals(balance.getText()));
        assertEquals("40", balance.getText().toString());
        assertFalse(pack.getPurchaseToken().equals(BillingClient.ownedPurchases().get(0).getPurchaseToken()));
    }
}
