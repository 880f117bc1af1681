// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (not served by any
// registry). It connects at once, holds a small product list, owns no purchase, and a billing flow
// ends as USER_CANCELED: only a test's own call (approveNextPurchase) makes a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The client connects at once: startConnection posts code 0 on the main looper, and
 * onBillingServiceDisconnected is never called, unlike Play Billing, which binds to the Play Store
 * service and can fail or drop. launchBillingFlow shows no purchase screen and returns 0. It posts
 * USER_CANCELED (1) unless approveNextPurchase was called first. Then it posts 7 for a product
 * already held, or a new purchase with token "token-<id>-<count>". Products come from the PRODUCTS
 * table, and purchases sit in one static list shared by every client. The context and
 * pending-purchase params are ignored, and build() accepts a missing listener, which Play Billing
 * rejects.
 */
public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The products the stand-in "store" holds: id, type, name, formatted price. */
    static final String[][] PRODUCTS = {
            {"yearly", ProductType.SUBS, "Yearly", "$29.99"},
            {"weekly", ProductType.SUBS, "Weekly", "$1.99"},
            {"monthly", ProductType.SUBS, "Monthly", "$4.99"},
            {"20_credits", ProductType.INAPP, "20 Credits", "$0.99"},
            {"50_credits", ProductType.INAPP, "50 Credits", "$1.99"},
            {"100_credits", ProductType.INAPP, "100 Credits", "$3.49"},
            {"300_credits", ProductType.INAPP, "300 Credits", "$8.99"},
            {"600_credits", ProductType.INAPP, "600 Credits", "$15.99"},
            {"1000_credits", ProductType.INAPP, "1000 Credits", "$24.99"},
            {"5000_credits", ProductType.INAPP, "5000 Credits", "$99.99"},
            {"10000_credits", ProductType.INAPP, "10000 Credits", "$179.99"},
    };

    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approveNext;
    private static int tokenCount;

    /** Test hook: the next launchBillingFlow completes as a purchase instead of being cancelled. */
    public static void approveNextPurchase() {
        approveNext = true;
    }

    /** Test hook: the purchases the stand-in holds (not yet consumed). */
    public static List<Purchase> ownedPurchases() {
        return new ArrayList<>(owned);
    }

    /** Test hook: no purchases, nothing queued. */
    public static void reset() {
        owned.clear();
        approveNext = false;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(0)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (String[] p : PRODUCTS) {
            for (QueryProductDetailsParams.Product wanted : params.products) {
                if (p[0].equals(wanted.productId) && p[1].equals(wanted.productType)) {
                    found.add(new ProductDetails(p[0], p[1], p[2], p[3]));
                }
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(0), new QueryProductDetailsResult(found)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType.equals(params.productType)) {
                found.add(purchase);
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(0), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        boolean approved = approveNext;
        approveNext = false;
        if (!approved) {
            handler.post(() -> listener.onPurchasesUpdated(new BillingResult(1), null));
            return new BillingResult(0);
        }
        for (Purchase purchase : owned) {
            if (purchase.getProducts().contains(details.getProductId())) {
                handler.post(() -> listener.onPurchasesUpdated(new BillingResult(7), null));
                return new BillingResult(0);
            }
        }
        tokenCount++;
        Purchase purchase = new Purchase(details.getProductId(), details.getProductType(), "token-" + details.getProductId() + "-" + tokenCount);
        owned.add(purchase);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(0), purchases));
        return new BillingResult(0);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = 8;
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                code = 0;
            }
        }
        BillingResult result = new BillingResult(code);
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        int code = 8;
        for (int i = owned.size() - 1; i >= 0; i--) {
            if (owned.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                owned.remove(i);
                code = 0;
            }
        }
        BillingResult result = new BillingResult(code);
        handler.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }
}
