/*
 * Flattens a purchase query's reply into (product id, purchase token) pairs and delivers them
 * through ListDeliveryCoroutine in a new main-dispatcher scope.
 */
package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Hands the callback the owned purchases as (product id, purchase token) pairs on the main
 * dispatcher; a failed query hands it an empty list.
 */
public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final Function1 callback;

    public PurchaseQueryListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        ArrayList items = new ArrayList();
        // Code 0 is BillingResponseCode.OK; any other code skips the loop, so purchases is not
        // read at all in that case.
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchase : purchases) {
                // A purchase covering several products yields one pair per product, all sharing
                // its token; for example, a purchase of two products adds two pairs.
                for (String productId : purchase.getProducts()) {
                    items.add(new Pair(productId, purchase.getPurchaseToken()));
                }
            }
        }
        // The list is delivered even when it is empty, so the callback runs once per response.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListDeliveryCoroutine(this.callback, items, null));
    }
}
