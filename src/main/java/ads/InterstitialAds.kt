package ads

import android.app.Activity
import core.AdState

/**
 * Loads the shared interstitial (AdState.loadInterstitial) from Kotlin: `activity.loadInterstitialAd(id, onDone)`.
 */
fun Activity.loadInterstitialAd(adUnitId: String, onDone: ((Boolean) -> Unit)?) {
    AdState.loadInterstitial(this, adUnitId, onDone)
}
