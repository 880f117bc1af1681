// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (not served by any
// registry): events go to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    static synchronized FirebaseAnalytics instance() {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return instance();
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FA", "Logging event: " + name + (params != null ? " " + params : ""));
    }
}
