package app.callbacks;

import app.billing.ProductType;

import app.purchase.PurchaseUpdateListener;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Connection listener that, once connected, queries owned purchases of one product type and
 * reports them to the callback.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClient billingClient;
    public final ProductType productType;
    public final l6.l_2 callback;
    public final Activity activity;

    public BillingSetupListener(BillingClient billingClient, ProductType productType, l6.l_2 function1, Activity activity) {
        this.billingClient = billingClient;
        this.productType = productType;
        this.callback = function1;
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        m6.h_2.f("billingResult", billingResult);
        int responseCode = billingResult.getResponseCode();
        l6.l_2 function1 = this.callback;
        // Response code 0 means OK; any other setup result delivers an empty list on the main
        // dispatcher.
        if (responseCode != 0) {
            C6.d_2 defaultDispatcher = v6.F_2.a;
            v6.x_2.p(v6.x_2.b(A6.o_2.a), null, new FailureDeliveryCoroutine(null, function1), 3);
            return;
        }
        // Any product type other than InAppProduct is queried as a subscription.
        QueryPurchasesParams queryPurchasesParamsBuild = QueryPurchasesParams.newBuilder().setProductType(this.productType == ProductType.InAppProduct ? "inapp" : "subs").build();
        this.billingClient.queryPurchasesAsync(queryPurchasesParamsBuild, new PurchaseQueryListener(function1));
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        Activity activity = this.activity;
        m6.h_2.f("activity", activity);
        ProductType productType = this.productType;
        l6.l_2 function1 = this.callback;
        // Reconnection reuses the shared client and builds one only if none exists yet, so a
        // single client instance stays stored.
        BillingClient billingClient = BillingHelper.billingClient;
        if (billingClient == null) {
            BillingClient billingClientBuild = BillingClient.newBuilder(activity).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).setListener(new PurchaseUpdateListener(3)).build();
            m6.h_2.e("build(...)", billingClientBuild);
            BillingHelper.billingClient = billingClientBuild;
            billingClient = billingClientBuild;
        }
        // A new listener with the same arguments is attached, so a later disconnect retries again
        // with no retry limit.
        billingClient.startConnection(new BillingSetupListener(billingClient, productType, function1, activity));
    }
}
