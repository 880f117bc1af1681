/*
 * Builds a click handler that tries to show the loaded interstitial before playing a preview.
 * Every outcome goes through AdRequest, which wraps PlayPreviewAction. If ads are off, none is
 * loaded, or another full-screen ad is showing, onAdNotShown is called with the reason.
 */
package app.ringtone.ui

import androidx.recyclerview.widget.RecyclerView.ViewHolder as f0_2
import android.app.Activity
import android.view.View
import app.holder.AdRequest
import com.rensavex.animals.ringtone.data.model.Animal
import core.AdState
import adsupport.AdHelper
import app.ads.AppOpenAdManager

fun InterstitialAdClickListener(
    position: Int,
    binding: f0_2,
    fragment: AnimalAdapter,
    animal: Animal,
    source: String,
) = { view: View ->
    val activity = fragment.activity as Activity
    val adCallback = PlayPreviewAction(position, binding, fragment, animal, source)
    val adManager = AdRequest(3, adCallback, activity)
    if (!AdState.adsEnabled) {
        adManager.onAdNotShown("Ads disabled by developer.")
    } else {
        val ad = AdState.interstitialAd
        if (ad == null) {
            adManager.onAdNotShown("Ad is not loaded yet.")
        } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
            AdHelper.attachCallback(adManager, ad)
            AdState.interstitialAd?.show(activity)
        } else {
            adManager.onAdNotShown("Interstitial Ad or openAd is already showing on the screen.")
        }
    }
}
