/*
 * Hosts two tabs, an AI wallpaper screen and a creations screen, and swaps them into the
 * R.id.view_pager child container. The selected tab is kept in the shared FragmentState, so a new
 * instance of this fragment reopens on the last saved tab. onViewCreated reads that state, shows
 * the matching child fragment, highlights its card and, when remote config allows it, loads a
 * small native ad styled with the saved theme colour. Card clicks, back presses and onDestroy
 * write the tab name to FragmentState.
 */
package com.rensavex.animals.ringtone.view.fragments

import analytics.AnalyticsLogger
import bindings.FragmentAiHostScreenBinding
import app.ui.fragment.MyCreativeFragment
import adtypes.AdColor
import adtypes.AdLayout
import adtypes.NativeAdType
import extensions.setOnClick
import navigation.FragmentState
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import adtypes.NativeAdBuilder
import com.google.android.gms.internal.measurement.AppRemoteConfig
import com.rensavex.animals.ringtone.R

class AiHostScreenFragment : Fragment() {
    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so the !! uses below are
     * only valid while the view exists.
     */
    private var binding: FragmentAiHostScreenBinding? = null
    /**
     * This default is replaced from FragmentState in onViewCreated.
     */
    private var currentTab: String = "AIWallpaperFragment"
    private var themeColor: Int? = null
    private var backCallback: OnBackPressedCallback? = null


    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAiHostScreenBinding.inflate(inflater, viewGroup, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("currentFragmentTag", "onDestroyView:${currentTab} ")
        // The tab is stored in FragmentState so it outlasts this fragment instance.
        saveCurrentTabState(currentTab)
        binding?.container?.removeAllViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("RV_326_AI_Creator_Screen")
        val actionText = binding!!.actionText
        // The flag is OR-ed into the existing paint flags, so other text styling stays and an
        // underline is added.
        actionText.paintFlags = actionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Falls back to #FFBE00 when no theme colour has been saved.
        val sharedPref =
            requireContext().getSharedPreferences("theme_color_prefs", Context.MODE_PRIVATE)
        themeColor = sharedPref.getInt(
            "selected_theme_color", Color.parseColor("#FFBE00")
        )

        // Building and loading the ad is gated entirely on AppRemoteConfig.nativeAdsEnabled.
        if (AppRemoteConfig.nativeAdsEnabled) {
            val activity = requireActivity() as AppCompatActivity


            NativeAdBuilder(
                activity,
                binding!!.container,
                AppRemoteConfig.nativeAdId,
                NativeAdType.NativeSmall,
                AdLayout.Layout1
            ).apply {

                // Styling
                backgroundColor = "#1C1C1C"
                cornerRadius = 9
                titleColor = "#FFFFFF"
                bodyColor = "#FFFFFF"
                // The mask drops the alpha byte, so 0xFFFFBE00 becomes "#FFBE00", a six-digit hex
                // string.
                buttonColor = String.format("#%06X", (themeColor!! and 0x00FFFFFF))
                buttonTextColor = "#FF000000"
                adLabelColor = AdColor.White

            }.load()

        }


        Log.d("currentFragmentTag", "onViewCreated: ${FragmentState.currentTab}")
        Log.d("currentFragmentTag", "onViewCreated: ${FragmentState.currentTab}")

        // Load initial fragment


        currentTab = FragmentState.currentTab
        // Any saved tab other than "AIWallpaperFragment" opens MyCreativeFragment.
        replaceFragment(
            if (currentTab == "AIWallpaperFragment") AIWallpaperFragment() else MyCreativeFragment(),
            currentTab
        )
        if (currentTab == "AIWallpaperFragment") {
            highlightCards(binding!!.firstCard, binding!!.secondCard)
        } else {
            highlightCards(binding!!.secondCard, binding!!.firstCard)
        }

        // Tab click listeners


        binding!!.firstCard.setOnClick {

            // The saved value is the tab being left. FragmentState gets the newly chosen tab only
            // when the next click, a back press or onDestroy saves it.
            saveCurrentTabState(currentTab)
            currentTab = "AIWallpaperFragment"

            replaceFragment(AIWallpaperFragment(), currentTab)
            highlightCards(binding!!.firstCard, binding!!.secondCard)
        }

        binding!!.secondCard.setOnClick {

            saveCurrentTabState(currentTab)
            currentTab = "MyCreativeFragment"
            replaceFragment(MyCreativeFragment(), currentTab)
            highlightCards(binding!!.secondCard, binding!!.firstCard)
        }

        // This is a shortcut that does the same as tapping the second card.
        binding!!.actionText.setOnClick {

            saveCurrentTabState(currentTab)
            replaceFragment(MyCreativeFragment(), "MyCreativeFragment")
            currentTab = "MyCreativeFragment"
            highlightCards(binding!!.secondCard, binding!!.firstCard)
        }

        // The callback is enabled, so it consumes the back press. Its only effect is saving the
        // tab, and the default back behaviour does not run while it is registered.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveCurrentTabState(currentTab)
                /* HomeFragment (the screen back leads to) is absent from the tree:
                replaceFragment(HomeFragment(), "HomeFragment")
                */
            }
        }

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // later view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback as OnBackPressedCallback
        )
    }

    private fun replaceFragment(fragment: Fragment, tag: String) {
        // Replace removes whatever child is in the container and tags the new one with the tab
        // name. commit runs the change asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.view_pager, fragment, tag)
            .commit()
    }

    /**
     * Only the shared FragmentState is written. The local currentTab field is left as it is.
     */
    private fun saveCurrentTabState(tag: String) {
        FragmentState.currentTab = tag
    }

    private fun highlightCards(
        selectedCard: View,
        unselectedCard: View,
    ) {
        // The selected card gets a transparent foreground. The other card gets an overlay drawable
        // looked up by its raw resource id.
        selectedCard.foreground =
            requireContext().getDrawable(android.R.color.transparent)
        unselectedCard.foreground = requireContext().getDrawable(2131099700)
    }

    companion object {
        /**
         * Animates cardElevation and translationZ together to the same target over 300 ms, so the
         * card's shadow and its z-order change in step.
         */
        fun animateElevation(cardView: CardView, targetElevation: Float) {
            val elevationAnim =
                ObjectAnimator.ofFloat(cardView, "cardElevation", targetElevation).apply {
                    duration = 300
                }
            val translationAnim =
                ObjectAnimator.ofFloat(cardView, "translationZ", targetElevation).apply {
                    duration = 300
                }
            elevationAnim.start()
            translationAnim.start()
        }
    }
}
