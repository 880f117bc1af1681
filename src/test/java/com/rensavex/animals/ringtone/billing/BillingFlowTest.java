package com.rensavex.animals.ringtone.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.rensavex.animals.ringtone.MyApplication;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.server.StandInServer;
import com.rensavex.animals.ringtone.view.activities.GetMoreCoins;
import com.rensavex.animals.ringtone.view.activities.PurchaseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.callbacks.BillingHelper;
import app.purchase.PurchaseDialogHelper;
import app.ui.PlanAdapter;
import core.Closeables;
import network.ApiClient;

/**
 * Premium and AI credits through the Play Billing stand-in (issue 9): the plans dialog lists the
 * stand-in's subscriptions by price; nothing is owned until the test approves a purchase; an
 * approved subscription is acknowledged, stored, turns ads off and is reported to the server stand-in
 * with its tokens; a credit pack raises the server's balance; a cancelled flow changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingFlowTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    @Before
    public void setUp() {
        BillingClient.reset();
        BillingHelper.billingClient = null;
        BillingHelper.purchaseCallback = null;
        Closeables.adsEnabled = true;
    }

    /** Runs the main looper (and waits for the server's answers) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PlanAdapter planAdapter(Dialog dialog) {
        RecyclerView plans = dialog.findViewById(2131362448);
        return (PlanAdapter) plans.getAdapter();
    }

    private Dialog openPaywall() throws InterruptedException {
        Robolectric.buildActivity(PurchaseActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        waitFor(() -> planAdapter(dialog) != null);
        return dialog;
    }

    @Test
    public void plansAreTheStandInSubscriptionsSortedByPrice() throws Exception {
        Dialog dialog = openPaywall();
        List<?> plans = planAdapter(dialog).products;
        assertEquals(3, plans.size());
        assertEquals("weekly", ((ProductDetails) plans.get(0)).getProductId());
        assertEquals("monthly", ((ProductDetails) plans.get(1)).getProductId());
        assertEquals("yearly", ((ProductDetails) plans.get(2)).getProductId());
        assertTrue(BillingClient.ownedPurchases().isEmpty());
    }

    @Test
    public void approvedSubscriptionIsAcknowledgedStoredAndReported() throws Exception {
        Dialog dialog = openPaywall();
        PurchaseDialogHelper.selectedIndex = 0;
        BillingClient.approveNextPurchase();
        dialog.findViewById(2131362053).performClick();
        MyApplication app = (MyApplication) org.robolectric.RuntimeEnvironment.getApplication();
        waitFor(() -> app.getSharedPreferences("isPurchased", 0).getBoolean("isPurchased", false));

        List<Purchase> owned = BillingClient.ownedPurchases();
        assertEquals(1, owned.size());
        assertEquals(Arrays.asList("weekly"), owned.get(0).getProducts());
        assertTrue(owned.get(0).isAcknowledged());
        assertTrue(app.getSharedPreferences("isPurchased", 0).getBoolean("isPurchased", false));
        assertFalse(Closeables.adsEnabled);

        // the server now knows the plan's tokens: syncing the purchase credits them
        Map<String, Object> sync = new HashMap<>();
        sync.put("purchase_ids", Arrays.asList(owned.get(0).getPurchaseToken()));
        sync.put("device_id", "billing-test-device");
        long deadline = System.currentTimeMillis() + 10_000;
        String answer = "";
        while (!answer.contains("15") && System.currentTimeMillis() < deadline) {
            answer = ApiClient.getService().postPurchases(sync).execute().body().string();
            Thread.sleep(50);
        }
        assertTrue(answer, answer.contains("\"tokens\":15"));
    }

    @Test
    public void cancelledPurchaseChangesNothing() throws Exception {
        Dialog dialog = openPaywall();
        PurchaseDialogHelper.selectedIndex = 1;
        dialog.findViewById(2131362053).performClick();
        waitFor(() -> false);
        assertTrue(BillingClient.ownedPurchases().isEmpty());
        MyApplication app = (MyApplication) org.robolectric.RuntimeEnvironment.getApplication();
        assertFalse(app.getSharedPreferences("isPurchased", 0).getBoolean("isPurchased", false));
        assertTrue(Closeables.adsEnabled);
    }

    @Test
    public void creditPackAddsItsTokens() throws Exception {
        Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "coins-test-device");
        ActivityController<GetMoreCoins> controller = Robolectric.buildActivity(GetMoreCoins.class).setup();
        GetMoreCoins coins = controller.get();
        waitFor(() -> false);
        BillingClient.approveNextPurchase();
        coins.findViewById(com.rensavex.animals.ringtone.R.id.button1).performClick();
        MyApplication app = (MyApplication) coins.getApplication();
        waitFor(() -> Integer.valueOf(20).equals(app.repository.coins.getValue()));
        assertEquals(Integer.valueOf(20), app.repository.coins.getValue());
        Purchase pack = BillingClient.ownedPurchases().get(0);
        assertEquals(Arrays.asList("20_credits"), pack.getProducts());
        assertTrue(pack.isAcknowledged());
        String device = Settings.Secure.getString(coins.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, Object> sync = new HashMap<>();
        sync.put("purchase_ids", Arrays.asList());
        sync.put("device_id", device);
        assertTrue(ApiClient.getService().postPurchases(sync).execute().body().string().contains("\"tokens\":20"));

        // the same pack again: the first one is consumed before the new flow, then credited too
        // the buttons drop a tap within a second of the last one
        Thread.sleep(1100);
        BillingClient.approveNextPurchase();
        coins.findViewById(com.rensavex.animals.ringtone.R.id.button1).performClick();
        waitFor(() -> Integer.valueOf(40).equals(app.repository.coins.getValue()));
        assertEquals(Integer.valueOf(40), app.repository.coins.getValue());
        List<Purchase> owned = BillingClient.ownedPurchases();
        assertEquals(1, owned.size());
        assertTrue(!owned.get(0).getPurchaseToken().equals(pack.getPurchaseToken()));
    }
}
