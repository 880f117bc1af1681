package app.listeners;

import android.util.Log;
import android.widget.Toast;

/**
 * Runs on a background thread through AsyncTask.execute and hands the show callbacks to the loaded
 * ad.
 */
public final class AdLoadedRunnable implements Runnable {
    public final AdLoadCallback owner;
    public final d5.a_2 ad;

    public AdLoadedRunnable(AdLoadCallback owner, d5.a_2 ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void run() {
        Log.i("ContentValues", "onAdLoaded");
        androidx.activity.result.c_2 callback = new androidx.activity.result.c_2() {
            @Override
            public final void g() {
                owner.resizing.getClass();
                Log.d("ContentValues", "The ad was shown.");
            }

            @Override
            public final void c() {
                Log.d("ContentValues", "The ad was dismissed.");
                // The confirmation toast is shown only after the ad is dismissed.
                Toast.makeText(owner.resizing.getApplicationContext(), "Device Wallpaper Changed! ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void e() {
                Log.d("ContentValues", "The ad failed to show.");
            }
        };
        
        ad.c(callback);
    }
}
