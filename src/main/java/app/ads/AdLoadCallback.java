/*
 * Receives the outcome of an app-open ad load started by AppOpenAdManager.onStart. Both outcomes
 * clear the shared loading flag and close the loading dialog. A loaded ad is stored with its load
 * time, which isAdAvailable later ages against.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AdStatus", "Ad Failed to Load: " + ((String) loadAdError.getMessage()));
        AppOpenAdManager.isLoadingAd = false;
        AppOpenAdManager.dismissLoadingDialog(manager);
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd openAd = (AppOpenAd) obj;
        Intrinsics.checkNotNullParameter(openAd, "openAd");
        Log.d("AdStatus", "Ad Loaded");
        manager.appOpenAd = openAd;
        manager.loadTime = new Date().getTime();
        AppOpenAdManager.isLoadingAd = false;
        // If the app went to the background during the load, the ad is only kept, and the next
        // onStart finds it available and shows it.
        if (!manager.isInBackground) {
            manager.showAdIfAvailable();
        }
        AppOpenAdManager.dismissLoadingDialog(manager);
    }

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }
}
