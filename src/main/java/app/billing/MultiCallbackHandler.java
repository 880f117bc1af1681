package app.billing;

// Library-only imports and kinds (Gson, Firebase, Crashlytics, task callbacks merged into this class) left out: they need those libraries' internals.
/*
import bindings.AiGeneratorActivityBinding;

import reports.Report;

import events.EventData;
import events.EventListener;
import events.ListenerAction;
*/

import android.util.Log;

/*
import convert.Converter;
*/

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
/*
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
*/

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
/*
import checks.NullChecks;

import serialization.ReportJson;

import tasks.Task;
import tasks.TaskHandler;
import tasks.TaskListener;
*/

import app.callbacks.BillingHelper;
import app.callbacks.MultiTaskCallback;

/*
import errors.FailureListener;

import hooks.BillingCallback;
*/

/**
 * One object serves many unrelated callback interfaces. Methods that switch on variant pick their
 * branch from it; the rest ignore it.
 */
public final class MultiCallbackHandler implements PurchasesResponseListener, PurchasesUpdatedListener {

    // Selects which of the implemented callbacks this instance performs.
    public final int variant;

    public MultiCallbackHandler(int variant) {
        this.variant = variant;
    }

    /*
    @Override
    public Object construct() {
        // Only 21–28 pick a specific factory. Any other value, including codes meant for other
        // interfaces, falls through to a().
        switch (this.variant) {
            case 21:
                return ConstructorConstructor.c();
            case 22:
                return ConstructorConstructor.i();
            case 23:
                return ConstructorConstructor.o();
            case 24:
                return ConstructorConstructor.s();
            case 25:
                return ConstructorConstructor.b();
            case 26:
                return ConstructorConstructor.r();
            case 27:
                return ConstructorConstructor.h();
            case 28:
                return ConstructorConstructor.f();
            default:
                return ConstructorConstructor.a();
        }
    }

    @Override
    public void dispatch(EventListener listener, EventData data) {
        // 14–17 map to specific events. Every other value resets the listener, including codes
        // meant for other interfaces.
        switch (this.variant) {
            case 14:
                listener.onAdded(data);
                break;
            case 15:
                listener.onRemoved(data);
                break;
            case 16:
                listener.onChanged(data);
                break;
            case 17:
                listener.onCleared();
                break;
            default:
                listener.onReset();
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        Report report = (Report) obj;
        String json = ReportJson.ENCODER.encode(report);
        // Naming UTF-8 keeps the bytes independent of the platform's default charset.
        Charset charsetForName = Charset.forName("UTF-8");
        return json.getBytes(charsetForName);
    }

    @Override
    public Object create(AiGeneratorActivityBinding container) {
        // Only 11–13 pick a TransportRegistrar factory. Every other value goes to
        // FirebaseInstallationsRegistrar.
        switch (this.variant) {
            case 11:
                return TransportRegistrar.c(container);
            case 12:
                return TransportRegistrar.b(container);
            case 13:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }
    */

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            Intrinsics.checkNotNull(purchase);
            if (purchase.getPurchaseState() != 1) {
                continue;
            }
            List<String> products = purchase.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
            Intrinsics.checkNotNullExpressionValue(acknowledgeParams, "build(...)");
            BillingClient billingClient = BillingHelper.billingClient;
            // With no shared client the acknowledgement for this purchase is skipped, with no
            // retry or log.
            if (billingClient != null) {
                billingClient.acknowledgePurchase(acknowledgeParams, new MultiTaskCallback(0, (Object) products, (Object) purchaseToken));
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (billingResult.getResponseCode() == 0) {
            Iterator<Purchase> it = purchases.iterator();
            while (it.hasNext()) {
                Purchase next = it.next();
                if (next.getPurchaseState() == 1 && !next.isAcknowledged()) {
                    List<String> products = next.getProducts();
                    Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");
                    String purchaseToken = next.getPurchaseToken();
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                    AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    Intrinsics.checkNotNullExpressionValue(acknowledgeParams, "build(...)");
                    BillingClient billingClient = BillingHelper.billingClient;
                    // A null shared client skips the acknowledgement silently, as in
                    // onPurchasesUpdated.
                    if (billingClient != null) {
                        billingClient.acknowledgePurchase(acknowledgeParams, new MultiTaskCallback(0, (Object) products, (Object) purchaseToken));
                    }
                }
            }
        }
    }

    /*
    @Override
    public void onComplete(Task task) {
        NullChecks.checkParameter("task", task);
        // Runs the task whatever the variant.
        task.execute();
    }
    */
}
