package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.y6_2;

import java.util.Date;

import m6.h_2;

import y2.k_2;

public final class AdLoadCallback extends A2.a_2 {
    public final AppOpenAdManager manager;

    /**
     * On failure the loading flag is cleared so a later start can try again, and any loading
     * dialog is closed.
     */
    @Override
    public final void b(k_2 loadAdError) {
        Log.d("AdStatus", "Ad Failed to Load: " + ((String) loadAdError.c));
        AppOpenAdManager.isLoadingAd = false;
        AppOpenAdManager.dismissLoadingDialog(manager);
    }

    @Override
    public final void c(Object obj) {
        y6_2 openAd = (y6_2) obj;
        h_2.f("openAd", openAd);
        Log.d("AdStatus", "Ad Loaded");
        manager.appOpenAd = openAd;
        // Load time feeds the four-hour freshness check in isAdAvailable.
        manager.loadTime = new Date().getTime();
        AppOpenAdManager.isLoadingAd = false;
        // Shows the ad only while an activity is resumed; otherwise it stays cached for the next
        // start.
        if (!manager.isInBackground) {
            manager.showAdIfAvailable();
        }
        AppOpenAdManager.dismissLoadingDialog(manager);
    }

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }
}
