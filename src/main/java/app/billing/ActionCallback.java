package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.functions.Function1;

/**
 * Runs the target once Play Billing has answered a consume request (kind 4), passing it the
 * purchase token, whatever the result.
 */
public final class ActionCallback implements ConsumeResponseListener {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        ((Function1) this.target).invoke(purchaseToken);
    }
}
