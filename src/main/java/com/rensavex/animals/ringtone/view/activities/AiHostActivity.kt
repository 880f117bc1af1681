/*
 * Hosts two tabs that swap an AI wallpaper fragment and a creative fragment in one container,
 * while logging where the user came from, wiring the coin display and placing either a collapsible
 * banner or a small native ad as remote config decides. On creation it queries in-app and
 * subscription purchases; each callback appends ids to a shared list and sets its own flag, and
 * the ids are posted with the device id only once both flags are set. The active tab name is
 * written back to FragmentState on destroy, and that stored tag is reused as the transaction tag
 * for every fragment swap.
 */
package com.rensavex.animals.ringtone.view.activities

import adtypes.AdColor
import adtypes.AdLayout
import adtypes.BannerAdType
import adtypes.BannerColor
import adtypes.NativeAdType
import app.billing.ProductType
import adtypes.BannerAd
import adtypes.NativeAdBuilder
import app.listeners.ActivityClickHandler
import analytics.AnalyticsLogger
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.callbacks.BillingHelper
import webview.features.AdapterDelegate

import com.google.android.gms.internal.measurement.AppRemoteConfig
import com.rensavex.animals.ringtone.MyApplication
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment
import app.ui.fragment.MyCreativeFragment
import databinding.AiHostBinding
import extensions.onClick
import navigation.FragmentState
import network.ApiClient
import java.util.ArrayList

class AiHostActivity : AppCompatActivity() {
    lateinit var binding: AiHostBinding
    private lateinit var backPressedCallback: OnBackPressedCallback
    private var banner: BannerAd? = null

    /**
     * Name of the active tab; the tab listeners compare against it so tapping the tab already
     * shown does nothing.
     */
    var currentFragment: String = "AIWallpaperFragment"

    /**
     * Saved accent colour, later masked into the native ad's button colour.
     */
    private var themeColor: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the exact extra "0" counts as onboarding; a missing or different value logs the
        // Main event.
        if (intent.getStringExtra("onboarding") == "0") {
            AnalyticsLogger.logEvent("AiHost_from_onboarding")
        } else {
            AnalyticsLogger.logEvent("AiHost_from_Main")
        }
        binding.backButton.onClick {
            onBackPressedDispatcher.onBackPressed()
        }
        val sharedPreferences = getSharedPreferences("theme_color_prefs", MODE_PRIVATE)
        themeColor = sharedPreferences.getInt("selected_theme_color", Color.parseColor("#FFBE00"))
        (application as MyApplication).repository.refreshState.observe(this) {
        }
        (application as MyApplication).repository.coins.observe(this) { ActivityClickHandler(this, 1).invoke(it) }
        binding.coinsText.onClick(ActivityClickHandler(this, 2))
        val list = ArrayList<String>()
        // productType is set by the in-app query and inAppDetail by the subscription query,
        // whichever finishes first.
        var productType = false
        var inAppDetail = false

        // Uploads the purchased ids once both product types have been queried
        fun reportPurchases() {
            // Both queries must be done before posting, e.g. if in-app returns first only
            // productType is true and nothing is sent; the subscription callback then finds both
            // true with both result sets in the list.
            if (productType && inAppDetail) {
                val repository = (application as MyApplication).repository
                for (str in list) {
                    Log.d("dhfg74bd", str)
                }
                val androidId =
                    Settings.Secure.getString(contentResolver, "android_id")
                val params = mapOf(
                    "purchase_ids" to list,
                    "device_id" to androidId
                )
                // The request is queued with enqueue, and its outcome goes to the AdapterDelegate
                // built with 15 and the repository.
                ApiClient.service.postPurchases(params).enqueue(AdapterDelegate(15, repository))
            }
        }

        BillingHelper.fetchPurchases(
            this@AiHostActivity,
            ProductType.InAppProduct
        ) { purchases ->
            list.addAll(purchases)
            productType = true
            reportPurchases()
        }
        BillingHelper.fetchPurchases(
            this@AiHostActivity,
            ProductType.Subscription
        ) { purchases ->
            list.addAll(purchases)
            inAppDetail = true
            reportPurchases()
        }
        binding.bottomBar.onClick {

        }
        // With native ads disabled no ad is placed; otherwise swapNativeWithBanner picks a gray
        // collapsible banner instead of the native ad.
        if (AppRemoteConfig.nativeAdsEnabled) {
            if (AppRemoteConfig.swapNativeWithBanner) {
                // The loaded banner is kept so onPause and onResume can forward lifecycle calls to
                // it.
                AnalyticsLogger.createBanner(this, binding.adContainer, AppRemoteConfig.bannerAdId, BannerAdType.CollapsibleBanner).apply {
                    collapsible = true
                    bannerColor = BannerColor.Gray
                }.load().also { banner = it }
            } else {
                NativeAdBuilder(this, binding.adContainer, AppRemoteConfig.nativeAdId, NativeAdType.NativeSmall, AdLayout.Layout1).apply {
                    backgroundColor = "#1C1C1C"
                    cornerRadius = 9
                    headlineColor = "#FFFFFF"
                    bodyColor = "#FFFFFF"
                    // themeColor is assigned earlier in this method, before this line runs;
                    // masking drops alpha, e.g. the default 0xFFFFBE00 becomes 0xFFBE00 and
                    // formats as "#FFBE00".
                    buttonColor = String.format("#%06X", themeColor!!.toInt() and 0xFFFFFF)
                    buttonTextColor = "#FF000000"
                    adColor = AdColor.White
                }.load()
            }
        }

        Log.d("currentFragmentTag", "onViewCreated: ${FragmentState.currentFragmentTag}")
        Log.d("currentFragmentTag", "onViewCreated: ${FragmentState.currentFragmentTag}")
        // Load default fragment
        showFragment(
            if (currentFragment == "AIWallpaperFragment") AIWallpaperFragment() else MyCreativeFragment(),
            FragmentState.currentFragmentTag
        )

        // Tab styling follows the same name that chose the fragment above, so the highlighted tab
        // matches the content.
        if (currentFragment == "AIWallpaperFragment") {
            highlightTab(binding.tabAiWallpaper, binding.tabOther, true)
        } else {
            highlightTab(binding.tabOther, binding.tabAiWallpaper, false)
        }
        // Tab Click Listeners
        binding.tabAiWallpaper.onClick{
            if (currentFragment != "AIWallpaperFragment") {
                currentFragment = "AIWallpaperFragment"
                highlightTab(binding.tabAiWallpaper, binding.tabOther, true)
                // The tag used is the one stored in FragmentState, not the new tab's name.
                showFragment(AIWallpaperFragment(), FragmentState.currentFragmentTag)
            }
        }

        binding.tabOther.onClick{
            if (currentFragment != "MyCreativeFragment") {
                currentFragment = "MyCreativeFragment"
                highlightTab(binding.tabOther, binding.tabAiWallpaper, false)
                showFragment(MyCreativeFragment(), FragmentState.currentFragmentTag)
            }
        }
        // Registered as an enabled callback, so back presses, including the back button, close the
        // activity.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    /**
     * Replaces whatever fills contentContainer and records the swap on the back stack under the
     * given tag.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.contentContainer, fragment, tag)
            addToBackStack(tag)
        }.commit()
    }

    /**
     * Stores the active tab name in FragmentState so the next creation uses it as its fragment
     * tag, then detaches any ad views.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("currentFragmentTag", "onDestroyView:$currentFragment ")
        FragmentState.currentFragmentTag = currentFragment
        binding.adContainer.removeAllViews()

    }

    /**
     * The banner is paused before the activity's own pause runs, mirrored by resuming it after
     * super.onResume.
     */
    override fun onPause() {
        banner?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        banner?.resume()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Selected tab gets black text and unselected gets white; isAiWallpaper picks which pair
         * of background drawables is applied, so the two tabs keep their own shapes.
         */
        fun highlightTab(
            selectedTab: TextView,
            unselectedTab: TextView,
            isAiWallpaper: Boolean
        ) {
            if (isAiWallpaper) {
                selectedTab.setBackgroundResource(R.drawable.home_selected_background)
                selectedTab.setTextColor(Color.BLACK)
                unselectedTab.setBackgroundResource(R.drawable.home_buttons_background)
                unselectedTab.setTextColor(Color.WHITE)
            } else {
                selectedTab.setBackgroundResource(R.drawable.home_selected_backgound_right)
                selectedTab.setTextColor(Color.BLACK)
                unselectedTab.setBackgroundResource(R.drawable.home_button_bg)
                unselectedTab.setTextColor(Color.WHITE)
            }
        }

    }
}
