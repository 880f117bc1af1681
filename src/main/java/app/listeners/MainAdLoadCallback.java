/*
 * Load callback for the interstitial requested from the main screen's drawer. Either outcome opens
 * the screen chosen by activity.pendingAction: 1 favourites, 2 settings, 3 reset ringtones, and
 * any other value opens none. On failure the loading dialog is closed and the screen opens at
 * once. On success the ad is stored in MainActivity.interstitialAd, isAdShowing is set, the screen
 * opens, MainAdCallback is attached and the ad is shown.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.SplashScreen;
import com.rensavex.animals.ringtone.favourite;
import com.rensavex.animals.ringtone.resetRingtones;
import com.rensavex.animals.ringtone.settings;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import review.ReviewCompleteListener;

public final class MainAdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("ContentValues", "onAdFailedToLoad: " + adError.getMessage());
        Log.d("checkad", "inside ad failed ");
        // Cleared so no stale ad stays in the shared static slot, which the wallpaper flow also
        // writes.
        MainActivity.interstitialAd = null;
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            // Set to null after dismissing so the next check skips a dialog that is already gone.
            activity.loadingDialog = null;
        }
        int action = activity.pendingAction;
        Intent intent;
        if (action == 1) {
            intent = new Intent(activity, favourite.class);
            activity.startActivity(intent);
        } else if (action == 2) {
            intent = new Intent(activity, settings.class);
            activity.startActivity(intent);
        } else if (action == 3) {
            intent = new Intent(activity, resetRingtones.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd o) {
        final InterstitialAd interstitialAd = MainActivity.interstitialAd = o;
        // Set before showing; MainAdCallback clears it, and InAppUpdateRunnable waits for that.
        SplashScreen.isAdShowing = Boolean.TRUE;
        int action = activity.pendingAction;
        Intent intent;
        if (action == 1) {
            intent = new Intent(activity, favourite.class);
            activity.startActivity(intent);
        } else if (action == 2) {
            intent = new Intent(activity, settings.class);
            activity.startActivity(intent);
        } else if (action == 3) {
            intent = new Intent(activity, resetRingtones.class);
            activity.startActivity(intent);
        }
        // exitState 3 finishes the activity and starts a review request, whose result
        // ReviewCompleteListener handles.
        if (activity.exitState == 3) {
            activity.finish();
            activity.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(activity));
        }
        // The content callback is attached before show() so no shown or dismissed event is missed.
        new MainAdLoadedRunnable(interstitialAd).run();
        MainActivity.interstitialAd.show(activity);
        // The loading dialog is closed only after show() has been called.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
