/*
 * Loads an app-open ad and shows it when the app comes to the foreground. The activity callbacks
 * keep currentActivity set to the activity that last started or resumed. The ON_START lifecycle
 * event calls onStart, which shows the cached ad if one is fresh and no ad is showing; otherwise
 * it asks loadAd for a new one. The load callback stores the ad and its load time, and
 * isAdAvailable checks that time against a four-hour limit.
 */
package com.rensavex.animals.ringtone;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.AdLoadError;
import ads.AdLoadRequest;

import java.util.Date;

import app.listeners.AppOpenAdCallback;

import v4.OpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance shares it; onStart will not show an ad while it is true.
     */
    public static boolean isShowingAd = false;
    public OpenAd appOpenAd;
    public OpenAd.LoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Epoch milliseconds when the cached ad arrived; it stays 0 until the first successful load.
     */
    public long loadTime = 0;

    public final void loadAd() {

        // No request is made while a fresh ad is cached, so repeated foreground events do not
        // start duplicate loads.
        if (!isAdAvailable()) {
            loadCallback =
                    new OpenAd.LoadCallback() {
                        @Override
                        public final void onLoaded(Object ad) {
                            AppOpenManager.this.appOpenAd = (OpenAd) ad;
                            AppOpenManager.this.loadTime = (new Date()).getTime();
                        }


                        @Override
                        public final void onLoadFailed(AdLoadError loadAdError) {
                        }
                    };
            final AdLoadRequest request = new AdLoadRequest(new AdLoadRequest.Builder());
            // The ad unit id is read from the current activity's resources, so currentActivity
            // must be set before this call.
            OpenAd.load(null, currentActivity.getString(R.string.openAd), request, loadCallback);
        }
    }

    public final boolean isAdAvailable() {
        // Example: an ad loaded at time T is available until T + 14,399,999 ms and is treated as
        // stale from T + 14,400,000 ms on.
        if (appOpenAd != null) {
            // four hours in milliseconds
            if ((new Date()).getTime() - loadTime < 14400000L) {
                return true;
            }
        }
        return false;
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // The callback gets this manager so it can act on it when the ad's full-screen events
            // arrive.
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);
            appOpenAd.show(currentActivity);
            appOpenAd.setContentCallback(fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Falling back to a load means the next foreground event can show the ad that arrives
            // now.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so the ad is shown over whichever activity
        // is in front.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on destroy so no destroyed activity is held here.
        currentActivity = null;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
