package app.listeners;

import android.util.Log;

import androidx.activity.result.c_2;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.SplashScreen;

public final class MainAdCallback extends c_2 {

    @Override
    public void c() {
        Log.d("ContentValues", "The ad was dismissed.");
        // Clearing the flag ends the 500 ms polling in InAppUpdateRunnable.
        SplashScreen.isAdShowing = Boolean.FALSE;
    }

    @Override
    public void e() {
        Log.d("ContentValues", "The ad failed to show.");
    }

    @Override
    public void g() {
        // Drops the static reference once shown, so the same ad is not shown again.
        MainActivity.interstitialAd = null;
        Log.d("ContentValues", "The ad was shown.");
    }
}
