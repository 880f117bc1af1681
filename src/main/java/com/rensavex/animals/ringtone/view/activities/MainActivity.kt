/*
 * Builds the app's main screen: it sets up the bound layout, may load a banner ad, may show the
 * purchase dialog, and fills a scrollable tab strip backed by eleven fragments. The fragments are
 * added under the tags "fragment_0" to "fragment_10", and only one is shown at a time.
 * showFragment and updateTabColors both address tabs by that index, so the tag scheme, the title
 * order and the fragment order must stay aligned. Pressing back collapses the search box or opens
 * a rating dialog, and a non-zero rating opens the store page and ends the process. onResume and
 * onPause share resumeHandler so that one delayed image switch is pending while the screen is in
 * front.
 */
package com.rensavex.animals.ringtone.view.activities

import adcallbacks.AdCallback
import app.holder.AdRequest
import core.AdState
import adsupport.AdHelper
import analytics.AnalyticsLogger
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.net.Uri
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import app.callbacks.BillingHelper
import com.google.android.gms.internal.measurement.AppRemoteConfig
import com.google.android.gms.internal.play_billing.NetworkState
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.rensavex.animals.ringtone.R
import databinding.ActivityBinding
import extensions.setOnSafeClickListener
import app.ui.fragment.LandAnimalFragment
import app.ui.fragment.BirdsFragment
import app.ui.fragment.ReptileAnimalFragment
import app.ui.fragment.FragmentHost
import app.ui.fragment.AnimalListFragment
import app.ui.fragment.PetAnimalFragment
import app.ui.fragment.AnimalGroupFragment
import app.ui.fragment.WaterBirdsFragment
import app.ui.fragment.AnimalCategoryFragment
import app.ui.fragment.WildAnimalsFragment
import app.ui.fragment.AllAnimalsFragment
import app.listeners.ImageSwitchTask
import app.listeners.MainActivityCallback
import app.listeners.MainActivityClickHandler
import app.listeners.SplashExitListener
import app.listeners.ViewClickAction
import app.ads.AppOpenAdManager
import app.purchase.PurchaseDialogHelper
import app.repository.AnimalRepository
import app.repository.ViewModelHolder
import app.ui.fragment.TextChangeListener
import prompt.AiWallpaperHelper
import tasks.ProgressTask
import adtypes.BannerAdType
import app.billing.ProductType
import kotlin.random.Random
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityBinding
    /**
     * Null until onCreate reads it from "theme_color_prefs". updateTabColors only tints the
     * selected card while this is non-null.
     */
    var themeColor: Int? = null
    @JvmField
    var imageIndex = 0
    lateinit var manager: AnimalRepository
    @JvmField
    val imageResIds = intArrayOf(
        R.drawable.banner_dog, R.drawable.banner_up, R.drawable.banner_wild
    )
    @JvmField
    val rotateImageTask = ImageSwitchTask(this, 0)
    @JvmField
    val delayedTask = ProgressTask(12, this)
    private val resumeHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by onResume on resumeHandler and removed in onPause and at the start of each
     * onResume.
     */
    private val resumeSwitchTask = ImageSwitchTask(this, 1)

    companion object {
        // The one tab left visible when onCreate adds the fragments. It is also the index onCreate
        // passes to showFragment and updateTabColors.
        const val startTabIndex = 0
    }

    /**
     * The connection check comes first, so with no connection only the analytics event and a toast
     * happen. Otherwise AiHostActivity is started and the saved prompt is cleared. An interstitial
     * is then offered: adCallback gets onFailed with a reason when ads are disabled, when none is
     * loaded, or when an ad is already on screen. Otherwise the callback is attached and the ad is
     * shown.
     */
    fun openAiWallpaper() {
        AnalyticsLogger.logEvent("main_to_ai_wallpaper")
        if (!NetworkState.isOnline(this)) {
            Toast.makeText(this, getString(R.string.check_connection), Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(this@MainActivity, AiHostActivity::class.java))
        AiWallpaperHelper.savedPrompt = ""
        val adCallback = AdRequest(3, null, this)
        if (!AdState.adsEnabled) {
            adCallback.onFailed("Ads disabled by developer.")
        } else {
            val interstitialAd = AdState.interstitialAd
            if (interstitialAd == null) {
                adCallback.onFailed("Ad is not loaded yet.")
            } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                AdHelper.attachCallback(adCallback, interstitialAd)
                AdState.interstitialAd?.show(this)
            } else {
                adCallback.onFailed("Interstitial Ad or openAd is already showing on the screen.")
            }
        }
    }


    /**
     * Shows the fragment tagged "fragment_<index>" and hides every other tagged fragment it finds,
     * all in one transaction. For example, index 3 shows fragment_3 and hides fragment_0 to
     * fragment_2 and fragment_4 onward. releasePlayer is called on the adapter of every fragment
     * found, the shown one included, so sound from the old tab stops when the tab changes.
     */
    fun showFragment(index: Int) {

        val transaction = supportFragmentManager.beginTransaction()
        for (i in 0 until supportFragmentManager.fragments.size) {
            val fragment = supportFragmentManager.findFragmentByTag("fragment_$i")

            if (fragment != null) {
                if (i == index) {
                    transaction.show(fragment)
                } else {
                    transaction.hide(fragment)
                }

                // Each case has its own try, so an exception from one adapter is printed and the
                // loop goes on to the next tag. A fragment of any other type is shown or hidden
                // but gets no release call.
                when (fragment) {
                    is AllAnimalsFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }

                    is WaterBirdsFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }

                    is LandAnimalFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }


                    is WildAnimalsFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }

                    is PetAnimalFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }

                    is ReptileAnimalFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }


                    is AnimalCategoryFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }
                    is BirdsFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }

                    is AnimalListFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }
                    is AnimalGroupFragment -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }

                    is FragmentHost -> try { fragment.adapter.releasePlayer() } catch (e: Exception) { e.printStackTrace() }
                }

            }
        }
        // Unlike commit, this does not throw if the activity state was already saved. In that case
        // the change may be lost when the state is restored.
        transaction.commitAllowingStateLoss()

        // Update tab colors
        updateTabColors(index)
    }

    /**
     * Builds a dialog that cannot be cancelled, so only its two buttons close it. "Later" just
     * dismisses it. "Rate now" with no stars flashes a glow behind the bar. With any non-zero
     * rating it opens the store page and then ends every activity of the app and the process.
     */
    fun showRatingDialog() {
        AnalyticsLogger.logEvent("main_Screen_show_rating")

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.rating_today_dialog)

        val window = dialog.window
        // Both dimensions are WRAP_CONTENT, so the dialog takes the size of its layout rather than
        // the window default.
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, // Width
            ViewGroup.LayoutParams.WRAP_CONTENT  // Height
        )
        val laterButton = dialog.findViewById<MaterialCardView>(R.id.dialog_btnLater)

        val ratingBar = dialog.findViewById<RatingBar>(R.id.dialog_ratingBar)
        laterButton.setOnSafeClickListener {
            dialog.dismiss()
        }

        val rateNowButton = dialog.findViewById<CardView>(R.id.dialog_cardRateNow)
        rateNowButton.setOnSafeClickListener {
            val rating = ratingBar.rating
            // A rating of 0.0f means no star was chosen, and the dialog stays open.
            if (rating == 0.0f) {
                ratingBar.setBackgroundResource(R.drawable.bg_glow)  // Red glow background
                // Each tap posts its own reset on a new main-thread Handler, so the glow is
                // cleared 2000 ms after that tap.
                Handler(Looper.getMainLooper()).postDelayed({
                    ratingBar.background = null  // Reset background
                }, 2000)
            } else {
                // The store intent is started before finishAffinity and exitProcess, so the launch
                // is requested while this activity still exists.
                openPlayStoreForRating("com.rensavex.animals.ringtone")
                finishAffinity()
                exitProcess(Process.THREAD_PRIORITY_DEFAULT)

            }
        }
        dialog.show()
    }

    /**
     * Appends the package name to the store details URL and opens it with ACTION_VIEW, leaving the
     * choice of handler to the system.
     */
    fun openPlayStoreForRating(packageName: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
    }

    /**
     * Only request code 200 returning RESULT_CANCELED ends the app. Every other result is just
     * logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            Log.d("hello", "requestCode: $requestCode")
            Log.d("hello", "resultCode: $resultCode")
            if (requestCode == 200 && resultCode == Activity.RESULT_CANCELED) {
                finishAffinity()
                exitProcess(Process.THREAD_PRIORITY_DEFAULT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        try {
            if (!binding.searchView.isIconified) {
                Log.d("oiuybhf", "onPause: ")
                binding.searchView.onActionViewCollapsed()
                binding.searchView.clearFocus()
                binding.searchView.isIconified = true
            } else {
                showRatingDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * binding must be assigned before any later step, because every view access below goes through
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent("main_Screen")
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        manager = ViewModelHolder.getManger(this)
        val sharedPreferences: SharedPreferences = getSharedPreferences("theme_color_prefs", Context.MODE_PRIVATE)
        // The saved theme color is used as the selected-tab card color. #FFBE00 is used when none
        // was saved.
        themeColor = sharedPreferences.getInt("selected_theme_color", Color.parseColor("#FFBE00")) // Default: #FFBE00
        // The banner is loaded into bannerContainer only when the remote flag is on. Otherwise the
        // container stays empty.
        if (AppRemoteConfig.bannerAdsEnabled) {
            val builder2 = AnalyticsLogger.createBanner(this, binding.bannerContainer, AppRemoteConfig.splashBannerAdId, BannerAdType.Banner)
            builder2.listener = AdCallback(16)
            builder2.load()
        }

        val sharedPref = getSharedPreferences("isPurchased", Context.MODE_PRIVATE)
        val isPurchased = sharedPref.getBoolean("isPurchased", false)
        // The purchase dialog is skipped when the user has already bought, when there is no
        // connection, or when AppRemoteConfig.showInAppPurchaseScreenAfter equals "splash".
        if (!isPurchased && NetworkState.isOnline(this) && AppRemoteConfig.showInAppPurchaseScreenAfter != "splash") {
            PurchaseDialogHelper.showPurchaseDialog(this, null)
        }
        binding.top.aiAnimation.setAnimation(R.raw.ai)
        binding.top.aiAnimation.playAnimation()
        binding.top.premiumButton.setOnSafeClickListener(MainActivityClickHandler(this, 4))
        binding.ivSearch.setOnSafeClickListener(MainActivityClickHandler(this, 0))
        binding.top.aiAnimation.setOnSafeClickListener {
            openAiWallpaper()
        }

        // The splashScreen exit listener needs API 31 or later, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 31) splashScreen.setOnExitAnimationListener(SplashExitListener())

        // Initialize the selected tab layout
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER)
        binding.tabLayout.addOnTabSelectedListener(MainActivityCallback(this))

        // Eleven titles. A title and a fragment class are paired only by their position in this
        // list and in the when below.
        val fTabs = listOf(
            getString(R.string.str_wallpaper),
            getString(R.string.str_notification),
            getString(R.string.str_animated_wallpaper),
            getString(R.string.str_sticker),
            getString(R.string.str_icon),
            getString(R.string.str_fact),
            getString(R.string.str_quotes),
            getString(R.string.str_bird),
            getString(R.string.str_froggy),
            getString(R.string.str_insect),
            getString(R.string.str_video_wallpaper),

            )
        val fragmentManager: FragmentManager = supportFragmentManager
        // Add fragments to the FragmentManager but keep them hidden initially
        val transaction = fragmentManager.beginTransaction()


        // After recreation the system restores the old fragments with the same tags. Removing them
        // first keeps each tag on exactly one fragment once the new set is added.
        for (i in 0 until fragmentManager.fragments.size) {
            val fragment = fragmentManager.findFragmentByTag("fragment_$i")
            if (fragment != null) {
                transaction.remove(fragment)
            }
        }

        // For each title, this adds its fragment under "fragment_<index>", hides it unless it is
        // startTabIndex, and appends a tab whose custom view shows the title.
        fTabs.forEachIndexed { index, _ ->
            val frg = when (index) {
                0 -> AllAnimalsFragment()
                1 -> WaterBirdsFragment()
                2 -> LandAnimalFragment()
                3 -> WildAnimalsFragment()
                4 -> PetAnimalFragment()
                5 -> ReptileAnimalFragment()
                6 -> AnimalCategoryFragment()
                7 -> BirdsFragment()
                8 -> AnimalListFragment()
                9 -> AnimalGroupFragment()
                10 -> FragmentHost()
                else -> throw IllegalArgumentException("Invalid position: $index")
            }

            transaction.add(R.id.fragmentContainer, frg, "fragment_${index}")
            if (index != startTabIndex) {
                transaction.hide(frg)
            }
            // With a null parent the item's root layout parameters are ignored, and TabLayout
            // sizes the view itself.
            val view = layoutInflater.inflate(R.layout.tab_layout_item, null)
            view.findViewById<TextView>(R.id.ttl_str1).text = fTabs[index]
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view))
        }
        transaction.commit()
        // Runs after commit, so the initial tab also goes through the release calls and the tab
        // coloring.
        showFragment(startTabIndex)

        // Set the initial colors
        updateTabColors(startTabIndex)



        // Shows the first banner and moves imageIndex to 1, so later switches start from the
        // second drawable.
        if (imageIndex < imageResIds.size) {
            binding.top.bannerImage.setImageResource(imageResIds[imageIndex])
            imageIndex++
        }
        // animationView is hidden when SplashActivity.isSplashShown is true.
        if (SplashActivity.isSplashShown){
            binding.animationView.visibility = View.GONE
        }

        // Jumps to index 7, the BirdsFragment titled str_bird. The TabLayout's own selection is
        // left unchanged, and only the fragment and the card colors follow.
        binding.animationView.setOnSafeClickListener {
            showFragment(7)
            updateTabColors(7)
        }

        // Start rotating the banner images after 2 seconds
        binding.top.bannerImage.postDelayed(rotateImageTask, 2000)

        //************ text span
        val text = "Animal"
        val spannableString = SpannableString(text)

        // Define the letters "A" and "i" to style differently
        val startIndex = text.indexOf("A")
        val endIndex = startIndex + 1
        val startIndex2 = text.indexOf("i")
        val endIndex2 = startIndex2 + 1

        // Set the color using the black system color
        val color = getColor(android.R.color.black)
        spannableString.setSpan(ForegroundColorSpan(color), startIndex, endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each of those two letters becomes black, 1.5 times the base size, and bold.
        // EXCLUSIVE_EXCLUSIVE keeps the spans from spreading to text inserted at their edges.
        spannableString.setSpan(RelativeSizeSpan(1.5f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(ForegroundColorSpan(color), startIndex2,endIndex2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.5f), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.top.titleText.text = spannableString

        // Returns to tab 0 by the same path as the animation view.
        binding.homeIcon.setOnSafeClickListener {
            showFragment(0)
            updateTabColors(0)
        }

        val searchView = binding.searchView
        // Reaches the SearchView's inner text field, close button and plate through the appcompat
        // ids. The casts throw if those views have another type.
        val searchText = searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        searchText.hint = resources.getString(R.string.search_gifs)
        searchText.setHintTextColor(Color.GRAY)
        searchText.setTextColor(Color.WHITE)
        val closeIcon = searchView.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView
        closeIcon.setImageTintList(ColorStateList.valueOf(getColor(R.color.whitecolor)))
        val plate = searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
        plate.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.transparent_cycle_color)))
        binding.searchView.setOnSearchClickListener(ViewClickAction(1, this))
        // Restores the title and the settings icon. Returning false lets SearchView carry on with
        // its own close handling.
        binding.searchView.setOnCloseListener {
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivSearch.setImageResource(R.drawable.ic_settings)
            false
        }
        binding.searchView.setOnQueryTextListener(TextChangeListener(14, this))
        // Each onCreate picks one of the two top cards at random, with even odds, and hides the
        // other.
        val randomValue = Random.nextBoolean()

        if (randomValue) {
            // Show card1 and hide card2
            binding.top.card1.visibility = View.VISIBLE
            binding.top.card2.visibility = View.GONE

        } else {
            // Show card2 and hide card1
            binding.top.card1.visibility = View.GONE
            binding.top.card2.visibility = View.VISIBLE

        }
    }

    override fun onResume() {
        super.onResume()
        // Purchases are queried only while PurchaseDialogHelper.activityRef still holds an
        // activity.
        PurchaseDialogHelper.activityRef?.get()?.let {
            BillingHelper.queryPurchases(it, ProductType.Subscription, PurchaseDialogHelper.instance)
        }

        // Every resume posts one delayed image switch; a pending one is removed on pause, so at
        // most one is pending at a time.
        resumeHandler.removeCallbacks(resumeSwitchTask)
        resumeHandler.postDelayed(resumeSwitchTask, 8000)
    }

    override fun onPause() {
        resumeHandler.removeCallbacks(resumeSwitchTask)
        super.onPause()
    }

    /**
     * Restyles every tab whose custom view has the expected children. The tab at position gets
     * black text and, if themeColor is set, that card color. All other tabs get bgcolor text and
     * the tab_unselected card. For example, position 2 with eleven tabs highlights tab 2 and
     * resets the other ten. When themeColor is null, the selected card keeps whatever color it had
     * before.
     */
    fun updateTabColors(position: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            val caseView = tab?.customView?.findViewById<MaterialCardView>(R.id.btn_time)
            val titleText = tab?.customView?.findViewById<TextView>(R.id.ttl_str1)

            if (i == position) {
                // Highlight color for the selected tab
                titleText?.setTextColor(getColor(R.color.black))
                themeColor?.let {
                    caseView?.setCardBackgroundColor(it)
                }
            } else {
                // Default color for unselected tabs
                titleText?.setTextColor(getColor(R.color.bgcolor))
                caseView?.setCardBackgroundColor(getColor(R.color.tab_unselected))
            }
        }
    }

}
