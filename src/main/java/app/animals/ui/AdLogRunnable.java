/*
 * Writes the current MainActivity.interstitialAd value to the debug log whenever it is run.
 */
package app.animals.ui;

import android.util.Log;

import com.rensavex.animals.ringtone.MainActivity;

public final class AdLogRunnable implements Runnable {
    @Override
    public final void run() {
        Log.d("checkladIdhere", "ad is " + MainActivity.interstitialAd);
    }
}
