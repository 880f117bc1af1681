// Stand-in for User Messaging Platform internals (the ConsentInformation implementation), under the
// name RemoteConfigLoader gives it. Not served by any registry. Consent is never required here, so
// ads may always be requested.
package consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.Je;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentInformation extends com.google.android.ump.ConsentInformation {
    public final Object lock = new Object();
    public boolean requested;
    public final ActivityBinding binding;

    ConsentInformation(ActivityBinding binding) {
        this.binding = binding;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        synchronized (lock) {
            requested = true;
        }
        ((ConsentExecutor) binding.executor).execute(new Je(binding, activity, params, onSuccess, onFailure));
    }

    public boolean canRequest() {
        return true;
    }

    @Override
    public boolean canRequestAds() {
        return canRequest();
    }
}
