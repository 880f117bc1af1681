// Stand-in for Google's User Messaging Platform (consent) com.google.android.ump.UserMessagingPlatform
// (not served by any registry). Consent is not required here: there is never a form to show.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ActivityBinding;
import consent.ConsentProvider;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return (ConsentInformation) ((ConsentProvider) ActivityBinding.from(context).provider).getConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
