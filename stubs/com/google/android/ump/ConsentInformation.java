// Stand-in for Google's User Messaging Platform com.google.android.ump.ConsentInformation (not served
// by any registry). The update always succeeds (on the main looper) and finds that consent is not
// required, so ads may be requested. The implementation is consent.ConsentInformation.
package com.google.android.ump;

import android.app.Activity;

public abstract class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public abstract void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    public abstract boolean canRequestAds();
}
