/*
 * Two callbacks for the subscription dialog, chosen by which constructor is used. Case 0 takes the
 * loaded offers, makes sure the shared BillingClient exists and starts a billing connection whose
 * listener gets an ActionHandler that fills the plan grid and stores the sorted offers in the
 * shared Ref.ObjectRef. Case 1 handles the purchase button: it reads that stored list at
 * PurchaseDialogHelper.selectedIndex and starts the purchase flow, so it needs case 0's list
 * first.
 */
package app.purchase;

import app.callbacks.BillingHelper;

import app.callbacks.BillingSetupListener;

import analytics.AnalyticsLogger;

import tasks.ProgressTask;

import app.databinding.PurchaseDialogBinding;

import app.billing.MultiCallbackHandler;

import app.billing.ProductType;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PurchaseHandler implements Function1 {

    /**
     * 0 for the offers callback, 1 for the button click; only the constructor's parameter order
     * chooses it.
     */
    public final int caseIndex;
    public final Activity activity;
    public final PurchaseDialogBinding views;
    /**
     * Shared holder for the sorted offers: written by the ActionHandler created in case 0 and read
     * in case 1.
     */
    public final Ref.ObjectRef purchaseResult;

    public PurchaseHandler(Activity activity, Ref.ObjectRef recyclerViewHolder, PurchaseDialogBinding views) {
        caseIndex = 0;
        this.activity = activity;
        this.purchaseResult = recyclerViewHolder;
        this.views = views;
    }

    public PurchaseHandler(PurchaseDialogBinding views, Activity activity, Ref.ObjectRef recyclerViewHolder) {
        caseIndex = 1;
        this.views = views;
        this.activity = activity;
        this.purchaseResult = recyclerViewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        switch (caseIndex) {
            case 0:
                {
                    // An empty list only logs and leaves the dialog in its loading state.
                    List offers = (List) it;
                    Intrinsics.checkNotNullParameter(offers, "it");
                    if (!offers.isEmpty()) {
                        Log.d("dshf74tgfdbn", offers.toString());
                        // Both cases work with subscription products.
                        ProductType productType = ProductType.Subscription;
                        Activity activity = this.activity;
                        ActionHandler onPurchasesLoaded = new ActionHandler(purchaseResult, offers, views, activity);
                        // The activity is checked for null only after being handed to the
                        // ActionHandler, which does not keep it.
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        // The billing client is shared and created only on first use.
                        BillingClient client = BillingHelper.billingClient;
                        if (client == null) {
                            // Pending purchases are enabled for one-time products, and purchase
                            // updates go to MultiCallbackHandler(3).
                            client = BillingClient.newBuilder(activity)
                                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts()
                                    .build()).setListener(new MultiCallbackHandler(3)).build();
                            Intrinsics.checkNotNullExpressionValue(client, "build(...)");
                            BillingHelper.billingClient = client;
                        }
                        // A connection is started on each call, even with an existing client; the
                        // listener gets the client, product type, loaded callback and activity.
                        client.startConnection(new BillingSetupListener(client, productType, onPurchasesLoaded, activity));
                    } else {
                        Log.d("dshf74tgfdbn", "null");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((View) it, "it");
                    PurchaseDialogBinding views = this.views;
                    ((MaterialButton) views.purchaseButton).setEnabled(false);
                    new Handler().postDelayed(new ProgressTask(4, views), 2000L);
                    AnalyticsLogger.logEvent("PurchaseContinueTotal");
                    Log.d("dfsg4gf", String.valueOf(PurchaseDialogHelper.selectedIndex));
                    // With no plan selected nothing is bought, though the button still goes
                    // through the delay above.
                    if (PurchaseDialogHelper.selectedIndex != null) {
                        Object obj = purchaseResult.element;
                        // If the offers were never stored this throws a NullPointerException, and
                        // an index past the list's end throws IndexOutOfBoundsException.
                        Intrinsics.checkNotNull(obj);
                        List purchase = (List) obj;
                        Integer selectedIndex = PurchaseDialogHelper.selectedIndex;
                        Intrinsics.checkNotNull(selectedIndex);
                        ProductDetails details = (ProductDetails) purchase.get(selectedIndex);
                        ProductType productType = ProductType.Subscription;
                        PurchaseDialogHelper purchaseDialogHelper = PurchaseDialogHelper.instance;
                        // Starts the billing flow for the chosen plan with the shared
                        // PurchaseDialogHelper instance and null as the last argument.
                        BillingHelper.launchPurchaseFlow(this.activity, details, productType, purchaseDialogHelper, null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
