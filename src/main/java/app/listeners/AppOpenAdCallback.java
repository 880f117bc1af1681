/*
 * Tracks app-open ad display through AppOpenManager's static isShowingAd flag. g raises the flag;
 * c clears it, drops the held ad and starts loading the next one.
 */
package app.listeners;

import android.util.Log;

import com.rensavex.animals.ringtone.AppOpenManager;

public final class AppOpenAdCallback extends androidx.activity.result.c_2 {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void c() {
        Log.d("testabc", "shown");
        AppOpenManager appOpenManager = this.manager;
        // The spent ad is cleared and the flag reset before loadAd requests a replacement.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public final void e() {
    }

    @Override
    public final void g() {
        AppOpenManager.isShowingAd = true;
        Log.d("testabc", "shown");
    }
}
