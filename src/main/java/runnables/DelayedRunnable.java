package runnables;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import app.ads.AdEventCallback;
import app.ui.fragment.InterstitialAdCallback;
import app.ui.fragment.WallpaperRetryAction;
import core.AdState;

/**
 * Posted once the AI wallpaper flow's interstitial is loaded (kind 5): shows it; onDismiss runs when
 * it is dismissed, or at once if the ad or the activity is gone.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final AIWallpaperFragment fragment;
    public final WallpaperRetryAction onDismiss;

    public DelayedRunnable(int kind, AIWallpaperFragment fragment, WallpaperRetryAction onDismiss) {
        this.kind = kind;
        this.fragment = fragment;
        this.onDismiss = onDismiss;
    }

    @Override
    public void run() {
        InterstitialAd interstitialAd = AdState.interstitialAd;
        Activity activity = fragment.activity;
        if (interstitialAd == null || activity == null) {
            onDismiss.retry();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new AdEventCallback(2, new InterstitialAdCallback(fragment, onDismiss, onDismiss)));
        interstitialAd.show(activity);
    }
}
