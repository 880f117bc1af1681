package common;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function0;

/**
 * Fetches and activates remote config, then runs onFetched (on the activity's thread), whether the
 * fetch succeeded or not.
 */
public final class PurchaseChecker {

    public PurchaseChecker(Activity activity, Function0<?> onFetched) {
        FirebaseApp.initializeApp(activity);
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(activity, task -> onFetched.invoke());
    }
}
