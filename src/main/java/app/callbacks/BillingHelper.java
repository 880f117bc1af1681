package app.callbacks;

import app.billing.MultiCallbackHandler;
import app.billing.ProductType;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's Play Billing entry points. One billing client is shared by the whole app; purchases
 * the client reports go through MultiCallbackHandler (acknowledge) to purchaseCallback.
 */
public final class BillingHelper {
    public static BillingClient billingClient;
    public static PurchaseCallback purchaseCallback;

    // The shared client, built on first use.
    public static BillingClient getClient(Activity activity) {
        BillingClient client = billingClient;
        if (client == null) {
            client = BillingClient.newBuilder(activity).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).setListener(new MultiCallbackHandler(3)).build();
            billingClient = client;
        }
        return client;
    }

    // Hands the callback the purchase tokens of the owned purchases of one product type.
    public static void fetchPurchases(Activity activity, ProductType productType, Function1<List<String>, Unit> callback) {
        BillingClient client = getClient(activity);
        client.startConnection(new BillingSetupListener(client, productType, (Function1<List<Pair<String, String>>, Unit>) items -> {
            List<String> purchaseIds = new ArrayList<>();
            for (Pair<String, String> item : items) {
                purchaseIds.add(item.getSecond());
            }
            return callback.invoke(purchaseIds);
        }, activity));
    }

    // Acknowledges the owned purchases not acknowledged yet; each is then reported to callback.
    public static void queryPurchases(Activity activity, ProductType productType, PurchaseCallback callback) {
        purchaseCallback = callback;
        BillingClient client = getClient(activity);
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType == ProductType.InAppProduct ? "inapp" : "subs").build(), new MultiCallbackHandler(3));
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    // Hands the callback the formatted price of each one-time product, keyed by product id.
    public static void getProductPrices(Activity activity, List<String> productIds, ProductType productType, Function1<Map<String, String>, Unit> callback) {
        BillingClient client = getClient(activity);
        client.startConnection(new ProductDetailsSetupListener(client, productIds, productType, (Function1<List<ProductDetails>, Unit>) detailsList -> {
            Map<String, String> prices = new HashMap<>();
            for (ProductDetails details : detailsList) {
                prices.put(details.getProductId(), details.getOneTimePurchaseOfferDetails().getFormattedPrice());
            }
            return callback.invoke(prices);
        }));
    }

    // Looks the product up, then starts its purchase flow.
    public static void purchase(Activity activity, String productId, PurchaseCallback callback, ProductType productType) {
        BillingClient client = getClient(activity);
        client.startConnection(new ProductDetailsSetupListener(client, Collections.singletonList(productId), productType, (Function1<List<ProductDetails>, Unit>) detailsList -> {
            if (!detailsList.isEmpty()) {
                launchPurchaseFlow(activity, detailsList.get(0), productType, callback, null);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Opens Play's purchase screen for the product. A one-time product bought before is consumed
     * first (its token goes to onOldPurchase), so that it can be bought again.
     */
    public static void launchPurchaseFlow(Activity activity, ProductDetails details, ProductType productType, PurchaseCallback callback, Object onOldPurchase) {
        purchaseCallback = callback;
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        if (productType == ProductType.Subscription) {
            paramsBuilder.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(paramsBuilder.build())).build();
        BillingClient client = getClient(activity);
        if (productType == ProductType.InAppProduct) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new MultiTaskCallback(1, new ClickActionListener(onOldPurchase, client, activity, flowParams, 0), details.getProductId()));
        } else {
            client.launchBillingFlow(activity, flowParams);
        }
    }
}
