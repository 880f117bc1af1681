/*
 * Hosts a two-tab screen and keeps track of which tab is visible. The inflated layout is checked
 * for its required child views and wrapped in a binding. Then onViewCreated restores the saved
 * tag, starts the animal fetch and an optional banner, shows the matching child fragment,
 * highlights its tab and wires the click and back-press handlers. The current tag is written to
 * the saved state, and in onDestroyView to AnalyticsLogger.currentState, before the binding is
 * released.
 */
package com.rensavex.animals.ringtone.view.fragments

import adtypes.BannerAdType
import analytics.AnalyticsLogger
import bindings.OnBoardingBinding
import app.holder.AdRequest
import extensions.both
import app.ui.fragment.OnBoardingFragment as RingtoneListFragment
import app.ui.fragment.OnBoardingClickListener as TabClickListener
import app.ui.fragment.WallpaperFragment
import app.room.ActionHandler as OnBoardingListener
import app.listeners.CancelableGroup
import app.repository.AnimalRepository
import app.repository.ViewModelHolder
import com.google.android.gms.internal.measurement.AppRemoteConfig
import com.rensavex.animals.ringtone.R
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings

class OnBoardingFragment : Fragment() {


    /**
     * Set only by onCreateView and cleared in onDestroyView; every binding!! access outside that
     * window throws NullPointerException.
     */
    @JvmField var binding: OnBoardingBinding? = null

    companion object {
        @JvmStatic
        fun setTabSelected(selected: TextView, unselected: TextView, isRingtones: Boolean) {
            // Both branches give the selected tab black text and the other white; isRingtones only
            // chooses which pair of background drawables is used.
            if (isRingtones) {
                selected.setBackgroundResource(R.drawable.tab_selected_bg)
                selected.setTextColor(Color.BLACK)
                unselected.setBackgroundResource(R.drawable.tab_unselected_bg)
                unselected.setTextColor(Color.WHITE)
            } else {
                selected.setBackgroundResource(R.drawable.tab_selected_bg2)
                selected.setTextColor(Color.BLACK)
                unselected.setBackgroundResource(R.drawable.tab_unselected_bg2)
                unselected.setTextColor(Color.WHITE)
            }
        }

        // The same selection under the name the tab click handler (app.ui.fragment.OnBoardingClickListener) calls.
        @JvmStatic
        fun setTabSelection(selected: TextView, unselected: TextView, isRingtones: Boolean) = setTabSelected(selected, unselected, isRingtones)
    }

    /**
     * Starts as "RingtoneListFragment" so a first launch shows the ringtone tab; a saved tag
     * restored in onViewCreated replaces it.
     */
    @JvmField var currentFragmentTag: String = "RingtoneListFragment"
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onViewCreated, or the restored screen falls back to
        // the default tab.
        outState.putString(
            "CURRENT_FRAGMENT_TAG", currentFragmentTag
        )
        Log.d("jdhxvjvc", "onSaveInstanceState:isItCall ")
    }

    var backPressCallback: CancelableGroup? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before replaceFragment and the tab highlighting below, so both use the tab that
        // was visible before recreation.
        savedInstanceState?.getString("CURRENT_FRAGMENT_TAG")?.let { currentFragmentTag = it }

        AnalyticsLogger.logEvent("RV_326_onboarding_shown")

        // Lazily create the shared repository
        if (ViewModelHolder.instance == null) {
            synchronized(ViewModelHolder::class.java) {
                // Checked again inside the lock so two threads that both saw null create only one
                // AnimalRepository.
                if (ViewModelHolder.instance == null) {
                    ViewModelHolder.instance = AnimalRepository()
                }
            }
        }
        val repository = ViewModelHolder.instance!!
        val api = repository.animalApi
        // The fetch is skipped when there is no API, and the returned call may also be null, so
        // enqueue runs only when both exist.
        if (api != null) {
            val call = api.getAnimals()
            call?.enqueue(AdRequest(11, repository, requireActivity()))
        }

        val linkText = binding!!.linkText as TextView
        // OR adds the underline while keeping every paint flag already set on the text.
        linkText.paintFlags = linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val sharedPreferences = requireContext().getSharedPreferences("theme_color_prefs", Context.MODE_PRIVATE)
        sharedPreferences.getInt("selected_theme_color", Color.parseColor("#FFBE00"))

        // The banner loads only when AppRemoteConfig.bannerAdsEnabled is set, and otherwise bannerContainer stays empty.
        if (AppRemoteConfig.bannerAdsEnabled) {
            AnalyticsLogger.createBannerAd(
                requireActivity(),
                binding!!.bannerContainer as FrameLayout,
                AppRemoteConfig.bannerAdId,
                BannerAdType.Banner
            ).load()
        }

        // Default fragment
        // Any tag other than "UserAiArtFragment" falls back to RingtoneListFragment, including the
        // default "RingtoneListFragment".
        replaceFragment(
            if (currentFragmentTag == "UserAiArtFragment") {
                WallpaperFragment()
            } else RingtoneListFragment(),
            currentFragmentTag
        )

        // Only the exact tag "RingtoneListFragment" highlights the ringtones tab; any other tag
        // highlights the wallpapers tab.
        if (currentFragmentTag == "RingtoneListFragment") {
            setTabSelected(binding!!.tabRingtones as TextView, binding!!.tabWallpapers as TextView, true)

        } else {
            setTabSelected(binding!!.tabWallpapers as TextView, binding!!.tabRingtones as TextView, false)

        }
        // Ringtones tab
        (binding!!.tabRingtones as TextView).both(OnBoardingListener(10, this))

        // Wallpapers tab
        (binding!!.tabWallpapers as TextView).setOnClickListener(TabClickListener(this, 0))

        (binding!!.linkText as TextView).setOnClickListener(TabClickListener(this, 1))

        // Handle Back Press
        // Instantiate the group
        backPressCallback = CancelableGroup(4, this)

        // Add it to the dispatcher
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback as OnBackPressedCallback)
    }

    /**
     * Uses childFragmentManager, so the shown fragment is nested in this one; replace swaps out
     * whatever occupies frame_layout, and commit schedules the transaction rather than running it
     * at once.
     */
    fun replaceFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.frame_layout, fragment, tag)
        }.commit()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The missingId guard below must be set before each lookup, so that on failure it holds
        // the ID of the view that was not found.
        val view = inflater.inflate(2131558508, container, false)
        // Each required child is looked up in turn; the first missing one is reported
        var missingId = 2131361902
        // Twelve IDs are checked in a fixed order; only five of the views found are passed to the
        // binding, and the rest only have to exist.
        if ((ViewBindings.findChildViewById<View>(view, 2131361902) as LottieAnimationView?) != null) {
            missingId = 2131361977
            val tabWallpapers = ViewBindings.findChildViewById<View>(view, 2131361977) as TextView?
            if (tabWallpapers != null) {
                missingId = 2131361983
                val tabRingtones = ViewBindings.findChildViewById<View>(view, 2131361983) as TextView?
                if (tabRingtones != null) {
                    missingId = 2131361998
                    if ((ViewBindings.findChildViewById<View>(view, 2131361998) as CardView?) != null) {
                        missingId = 2131362157
                        val bannerContainer = ViewBindings.findChildViewById<View>(view, 2131362157) as FrameLayout?
                        if (bannerContainer != null) {
                            missingId = 2131362163
                            if ((ViewBindings.findChildViewById<View>(view, 2131362163) as FragmentContainerView?) != null) {
                                missingId = 2131362287
                                if ((ViewBindings.findChildViewById<View>(view, 2131362287) as LinearLayout?) != null) {
                                    missingId = 2131362421
                                    val divider = ViewBindings.findChildViewById<View>(view, 2131362421) as View?
                                    if (divider != null) {
                                        missingId = 2131362504
                                        if ((ViewBindings.findChildViewById<View>(view, 2131362504) as RelativeLayout?) != null) {
                                            missingId = 2131362655
                                            if ((ViewBindings.findChildViewById<View>(view, 2131362655) as Toolbar?) != null) {
                                                missingId = 2131362715
                                                val linkText = ViewBindings.findChildViewById<View>(view, 2131362715) as TextView?
                                                if (linkText != null) {
                                                    missingId = 2131362719
                                                    if ((ViewBindings.findChildViewById<View>(view, 2131362719) as TextView?) != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with a different root type throws
                                                        // ClassCastException here.
                                                        val root = view as ConstraintLayout
                                                        binding = OnBoardingBinding(
                                                            root, tabWallpapers, tabRingtones,
                                                            bannerContainer, divider, linkText, 2
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing view is put in the exception message, which is
        // easier to read than the raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        (binding!!.bannerContainer as FrameLayout).removeAllViews()
        Log.d("jdhxvjvc", "currentState:${AnalyticsLogger.currentState} ")
        Log.d("jdhxvjvc", "currentFragmentTag:${currentFragmentTag} ")
        // The visible tab's tag is stored here; OnBoardingActivity reads it.
        AnalyticsLogger.currentState = currentFragmentTag
        binding = null
        // The callback was also registered with viewLifecycleOwner; remove() detaches it here
        // directly.
        backPressCallback?.remove()

        super.onDestroyView()
    }
}
