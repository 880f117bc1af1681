/*
 * Acts as both the connection listener and the details listener. After startConnection reports
 * setup finished, it builds one query entry per product id, all with the same inapp or subs type,
 * and passes itself as the response listener. The response is then handed to
 * ProductDetailsCoroutine, launched in a fresh main-dispatcher scope, which delivers to the
 * callback.
 */
package app.callbacks;

import app.billing.ProductType;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Once billing is connected, queries the details of the given products and hands the list to the
 * callback on the main dispatcher (an empty list when the query fails).
 */
public final class ProductDetailsSetupListener implements BillingClientStateListener, ProductDetailsResponseListener {
    public final BillingClient billingClient;
    public final List<String> productIds;
    public final ProductType productType;
    public final Function1 callback;

    public ProductDetailsSetupListener(BillingClient billingClient, List<String> productIds, ProductType productType, Function1 function1) {
        this.billingClient = billingClient;
        this.productIds = productIds;
        this.productType = productType;
        this.callback = function1;
    }

    /**
     * billingResult is not read here, so the query goes out after any setup outcome, and the
     * query's own result is what gets reported.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : this.productIds) {
            // Every id receives the same product type, so one-time products and subscriptions need
            // separate listeners.
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(this.productType == ProductType.InAppProduct ? "inapp" : "subs").build());
        }
        this.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), this);
    }

    /**
     * A dropped connection is ignored: no retry is made and the callback is not called.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // Each response opens a new scope that nothing here cancels; the main dispatcher makes the
        // callback run on the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductDetailsCoroutine(billingResult, this.callback, queryProductDetailsResult, null));
    }
}
