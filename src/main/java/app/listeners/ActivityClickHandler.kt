/*
 * Routes clicks and value updates from the AI host screen to one of five actions. The
 * constructor's param picks the action once, so what the argument must be depends on it. 0 closes
 * the screen and tries an interstitial ad. 1 writes a coin count. 2 opens the coin screen if a
 * network is up. 3 and every other value switch between the two tabs.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.view.activities.AiHostActivity
import com.rensavex.animals.ringtone.view.activities.GetMoreCoins
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment
import app.ui.fragment.MyCreativeFragment
import app.ads.AppOpenAdManager
import core.AdState
import app.holder.AdRequest
import adsupport.AdHelper

/**
 * param is fixed per instance, and any value other than 0 to 3 falls into the last branch: 7, for
 * example, behaves like the MyCreativeFragment tab.
 */
class ActivityClickHandler(val activity: AiHostActivity, val param:Int):(Any?)->Unit{
    override fun invoke(v: Any?) {
       when(param){
           0->{
               val view=v as View
               activity.finish()
               // Show the interstitial ad only when it is loaded and no other ad is on screen
               val callback = AdRequest(3, null, activity)
               // Every path that does not show the ad instead passes a reason string to the same
               // AdRequest through onFailed; the developer switch in AdState is checked before
               // anything about the ad itself.
               if (!AdState.adsEnabled) {
                   callback.onFailed("Ads disabled by developer.")
               } else {
                   val ad = AdState.interstitialAd
                   if (ad == null) {
                       callback.onFailed("Ad is not loaded yet.")
                   } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                       // The callback is attached to this ad before show is called, so it is
                       // registered first.
                       AdHelper.attachCallback(callback, ad)
                       // show is called on the current AdState value; if that has become null
                       // since the check above, the safe call shows nothing.
                       AdState.interstitialAd?.show(activity)
                   } else {
                       callback.onFailed("Interstitial Ad or openAd is already showing on the screen.")
                   }
               }

           }
           1->{
               // Here v must be an Int, and any other type throws ClassCastException; 250, for
               // example, sets the coin text to "250".
               val credits=v  as Int
               (activity.binding.coinsText as TextView).text = credits.toString()
           }
           2->{
               val view=v  as View
               // Check for active internet connection
               val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
               val activeNetwork = connectivityManager.activeNetwork
               val networkCapabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
               // Without an active network, or with one lacking the internet capability, only a
               // toast appears; unlike the audio and wiki paths, no reachability probe follows.
               val hasCapability = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
               if (!hasCapability) {
                   val noInternetMessage = activity.getString(R.string.please_turn_on_internet)
                   Toast.makeText(activity, noInternetMessage, Toast.LENGTH_SHORT).show()
               }
               else{
                   activity.startActivity(Intent(activity,GetMoreCoins::class.java))
               }
           }
           3->{
               val view=v  as View
               // Branches 3 and else pass the two tab TextViews to highlightTab in swapped order
               // with the flag flipped. Each records the fragment's name in currentFragment before
               // showFragment, which receives that same name.
               AiHostActivity.highlightTab(activity.binding.tabAiWallpaper as TextView,activity.binding.tabOther as TextView,true)
               activity.currentFragment = "AIWallpaperFragment"
               activity.showFragment(AIWallpaperFragment(), activity.currentFragment)
           }
           else->{
               val view=v  as View
               AiHostActivity.highlightTab(activity.binding.tabOther as TextView,activity.binding.tabAiWallpaper as TextView,false)
               activity.currentFragment = "MyCreativeFragment"
               activity.showFragment(MyCreativeFragment(), activity.currentFragment)
           }

       }
    }
}
