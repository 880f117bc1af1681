package ads

import android.app.Activity
import core.Closeables

/**
 * Loads the shared interstitial (Closeables.loadInterstitial) from Kotlin: `activity.loadInterstitialAd(id, onDone)`.
 */
fun Activity.loadInterstitialAd(adUnitId: String, onDone: ((Boolean) -> Unit)?) {
    Closeables.loadInterstitial(this, adUnitId, onDone)
}
