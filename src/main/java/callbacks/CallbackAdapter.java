package callbacks;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import state.StateHolder;

/**
 * Consent request succeeded: shows the consent form if one is required, then, once it is dismissed
 * and ads may be requested, runs the consent callback unless the other path already ran it.
 */
public final class CallbackAdapter implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final StateHolder state;
    public final Function1 consentCallback;

    public CallbackAdapter(int kind, StateHolder state, Function1 consentCallback) {
        this.kind = kind;
        this.state = state;
        this.consentCallback = consentCallback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) state.activity, this);
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (((ConsentInformation) state.consentInformation).canRequestAds() && !((AtomicBoolean) state.called).getAndSet(true)) {
            consentCallback.invoke(Boolean.TRUE);
        }
    }
}
