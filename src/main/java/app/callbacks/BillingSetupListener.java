/*
 * Reacts to the outcome of a Google Play Billing connection attempt. On success it queries
 * existing purchases of the configured product type and passes the result to a
 * PurchaseQueryListener built around the callback. On failure it launches FailureDeliveryCoroutine
 * on the main dispatcher, which gives the callback an empty list. On disconnect it reconnects
 * using the shared client in BillingHelper, building and storing one if absent, and registers a
 * fresh listener with the same product type, callback and activity.
 */
package app.callbacks;

import app.billing.ProductType;

import app.billing.MultiCallbackHandler;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClient billingClient;
    public final ProductType productType;
    public final Function1 callback;
    public final Activity activity;

    public BillingSetupListener(BillingClient billingClient, ProductType productType, Function1 function1, Activity activity) {
        this.billingClient = billingClient;
        this.productType = productType;
        this.callback = function1;
        this.activity = activity;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        Function1 function1 = this.callback;
        // Any response code other than 0 (BillingResponseCode.OK) skips the query. The callback is
        // still called, with an empty list, on the main dispatcher.
        if (responseCode != 0) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FailureDeliveryCoroutine(null, function1));
            return;
        }
        // In-app products are queried as "inapp", and every other product type is queried as
        // "subs".
        QueryPurchasesParams queryPurchasesParamsBuild = QueryPurchasesParams.newBuilder().setProductType(this.productType == ProductType.InAppProduct ? "inapp" : "subs").build();
        this.billingClient.queryPurchasesAsync(queryPurchasesParamsBuild, new PurchaseQueryListener(function1));
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        ProductType productType = this.productType;
        Function1 function1 = this.callback;
        // The reconnect uses the shared BillingHelper client rather than this listener's own
        // field, so a client stored there after this listener was created is the one reconnected.
        BillingClient billingClient = BillingHelper.billingClient;
        if (billingClient == null) {
            // The new client allows pending one-time purchases and sends purchase updates to a
            // MultiCallbackHandler. It is stored so that later reconnects reuse it.
            BillingClient billingClientBuild = BillingClient.newBuilder(activity).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).setListener(new MultiCallbackHandler(3)).build();
            Intrinsics.checkNotNullExpressionValue(billingClientBuild, "build(...)");
            BillingHelper.billingClient = billingClientBuild;
            billingClient = billingClientBuild;
        }
        // Each disconnect registers a new listener of this type, so the same reconnect runs again
        // on every later disconnect.
        billingClient.startConnection(new BillingSetupListener(billingClient, productType, function1, activity));
    }
}
