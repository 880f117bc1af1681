/*
 * Handles dismissal of the ad shown from the splash screen: it clears SplashScreen.adShowing and
 * finishes the splash activity reached through its AdLoadHandler owner.
 */
package com.rensavex.animals.ringtone;

import android.util.Log;

import androidx.activity.result.c_2;

public final class FullScreenAdCallback extends c_2 {

    @Override
    public final void c() {
        Log.d("ContentValues", "The ad was dismissed.");
        SplashScreen.adShowing = false;
        this.owner.splashScreen.finish();
    }

    public FullScreenAdCallback(SplashScreen.AdLoadHandler owner) {
        this.owner = owner;
    }

    public final SplashScreen.AdLoadHandler owner;


}
