/*
 * Builds the app's main screen. C inflates fragment_main, collects its views into a
 * FragmentMainBinding and stores it in binding. N then uses that binding to set up the banner ad,
 * the Lottie generator button, a TabLayout whose tabs are paired with child fragments in
 * fragment_container, a timed image slideshow, the styled "Animal" title, back handling and a
 * customized SearchView. Tab content and theme colour are applied by LoadTabDataTask and
 * ApplyThemeColorTask, which are launched as main-dispatcher coroutines with a tab index. Every
 * instance uses one SharedViewModel held in LocaleHelper. C must run before N, and E and F check
 * initialization before cleaning up, because N can stop part way.
 */
package com.rensavex.animals.ringtone.view.fragments

import handlers.ApplyThemeColorTask
import handlers.AdsConfig
import handlers.LoadTabDataTask
import handlers.MainClickListener
import handlers.SearchQueryListener

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.d_2
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.j0_2
import androidx.lifecycle.lifecycleScope

import shared.LocaleHelper
import shared.SharedViewModel

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.q91
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import banner.BannerAdLoader

import viewbinding.FragmentMainBinding

import listeners.FragmentListener

import adsupport.AdHelper

import dialogs.DialogClickListener

import adapters.RingtoneFragmentAdapter
import adapters.SelectedTabObserver

import tabs.MainTabSelectedListener

import callbacks.SearchCloseListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.rensavex.animals.ringtone.R

class MainFragment : Fragment() {

    /**
     * Set at the start of N from q91.h. It is not read anywhere else in this class.
     */
    lateinit var adHelper: AdHelper
    lateinit var binding: FragmentMainBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Index of the current tab. N passes it to both loadTabData and applyThemeColor, so the first
     * tab starts at 0.
     */
    var selectedTabIndex: Int = 0
    /**
     * Stays null until N reads the saved colour from the "theme_color_prefs" preferences.
     */
    var selectedThemeColor: Int? = null

    lateinit var tabLayout: TabLayout
    /**
     * Holds the activity's supportFragmentManager, not this fragment's child manager, so the tab
     * fragments added in populateTabs belong to the activity. It is assigned in N and must be set
     * before populateTabs runs.
     */
    private lateinit var fragmentManager: FragmentManager
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Position in transitionImages of the next image to show. N shows image 0 only while the index
     * is below 3, then moves it to 1.
     */
    var imageIndex = 0
    /**
     * Assigned near the end of N. If an earlier step in N throws, it stays uninitialized, which is
     * why E checks isInitialized before using it.
     */
    lateinit var backPressedCallback: j0_2
    val transitionImages = intArrayOf(
        R.drawable.transition_img_one,
        R.drawable.transition_img_two,
        R.drawable.transition_img_three
    )

    /**
     * Because the instance lives in a static field of LocaleHelper, its state outlives any single
     * MainFragment. A recreated fragment reuses the same view model.
     */
    val viewModel: SharedViewModel

    init {
        // The shared view model is created once and reused by every instance
        if (LocaleHelper.sharedViewModel == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating their own SharedViewModel.
            synchronized(LocaleHelper::class.java) {
                if (LocaleHelper.sharedViewModel == null) {
                    LocaleHelper.sharedViewModel = SharedViewModel()
                }
            }
        }
        viewModel = LocaleHelper.sharedViewModel!!
    }


    override fun onAttach(context: Context) {
        // The context is rebuilt for the language that LocaleHelper reports before the fragment
        // attaches, so resources resolved later use that locale. A null language makes the !!
        // throw here.
        super.onAttach(ContextWrapper(LocaleHelper.updateLocale(context, LocaleHelper.getLanguage(context)!!)))
    }

    /**
     * Inflates without attaching to group, then looks up eleven views by id through
     * com.bumptech.glide.c_2.e. Any missing view throws a NullPointerException that names the
     * resource. The root is cast to RelativeLayout, so the layout root must be of that type. The
     * binding is saved in the field because N and the lifecycle methods read it later.
     */
    override fun C(inflater: LayoutInflater, group: ViewGroup?): View {
        val root: View = inflater.inflate(R.layout.fragment_main, group, false)
        val next1: Int = R.id.btn_generator
        val btnGenerator = com.bumptech.glide.c_2.e(root, next1) as LottieAnimationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next1)
            )
        val next2: Int = R.id.fl_main_fragment
        val flMainFragment = com.bumptech.glide.c_2.e(root, next2) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next2)
            )
        val next3: Int = R.id.fragment_container
        val fragmentContainer = com.bumptech.glide.c_2.e(root, next3) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next3)
            )
        val next4: Int = R.id.iv_image_transitions
        val ivImageTransitions = com.bumptech.glide.c_2.e(root, next4) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next4)
            )
        val next5: Int = R.id.iv_menu
        val ivMenu = com.bumptech.glide.c_2.e(root, next5) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next5)
            )
        val next6: Int = R.id.search_view
        val searchView = com.bumptech.glide.c_2.e(root, next6) as SearchView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next6)
            )
        val next7: Int = R.id.tabLayout
        val tabLayout = com.bumptech.glide.c_2.e(root, next7) as TabLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next7)
            )
        val next8: Int = R.id.textView2
        val textView2 = com.bumptech.glide.c_2.e(root, next8) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next8)
            )
        val next9: Int = R.id.textView3
        val textView3 = com.bumptech.glide.c_2.e(root, next9) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next9)
            )
        val next10: Int = R.id.tv_animal
        val tvAnimal = com.bumptech.glide.c_2.e(root, next10) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next10)
            )
        val next11: Int = R.id.tv_toolbar_title_main_fragment
        val tvToolbarTitle = com.bumptech.glide.c_2.e(root, next11) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.getResources().getResourceName(next11)
            )
        val rootView = root as RelativeLayout
        val binding = FragmentMainBinding()
        binding.rootLayout = rootView
        binding.btnGenerator = btnGenerator
        binding.flMainFragment = flMainFragment
        binding.fragmentContainer = fragmentContainer
        binding.ivImageTransitions = ivImageTransitions
        binding.ivMenu = ivMenu
        binding.searchView = searchView
        binding.tabLayout = tabLayout
        binding.textView2 = textView2
        binding.textView3 = textView3
        binding.tvAnimal = tvAnimal
        binding.tvToolbarTitleMainFragment = tvToolbarTitle
        this.binding = binding
        return binding.getRoot()
    }

        /**
         * The whole setup runs inside one try block. An exception at any step is printed, and
         * every step after it is skipped, such as the tab listener, back callback or search
         * listeners.
         */
        override fun N(view: View) {
        try {
            adHelper = q91.h(requireContext())
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            // The banner loads into fl_main_fragment only when AdsConfig.showAds is true.
            // Otherwise that frame is left empty.
            if (AdsConfig.showAds) {
                BannerAdLoader(
                    requireActivity(),
                    binding.flMainFragment as FrameLayout,
                    getString(R.string.banner_id)
                ).load()
            }

            // Initialize Lottie animation
            (binding.btnGenerator as LottieAnimationView).setAnimation(R.raw.anim_generator)
            (binding.btnGenerator as LottieAnimationView).d()

            (binding.btnGenerator as LottieAnimationView).setOnClickListener(MainClickListener(this, 0))

            // Initialize the TabLayout with data
            tabLayout = binding.tabLayout as TabLayout
            fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.F()
            val host = fragmentManager.u
            if (host != null) {
                host.w.classLoader
            }
            val tabFragments: List<Fragment> = ArrayList()

            // Add the tabs
            populateTabs()

            // Runs after populateTabs, so the tab fragments and tabs already exist when the data
            // task starts for tab 0.
            loadTabData(selectedTabIndex)
            selectedThemeColor = null
            val sharedPreferences: SharedPreferences =
                requireActivity().getSharedPreferences("theme_color_prefs", Context.MODE_PRIVATE)
            // If nothing has been stored under "selected_theme_color", the fixed default colour is
            // used.
            selectedThemeColor =
                sharedPreferences.getInt("selected_theme_color", Color.parseColor("#FFBE00"))
            // Launched after selectedThemeColor has been filled from preferences.
            applyThemeColor(selectedTabIndex)

            // Listen for tab selection
            tabLayout.addOnTabSelectedListener(
                MainTabSelectedListener(this))

            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER)


            viewModel.selectedTab.e(
                viewLifecycleOwner,
                SelectedTabObserver(4, this)
            )

            // With three images and imageIndex starting at 0, the first call shows
            // transition_img_one and leaves imageIndex at 1. The posted runnable then takes over
            // after 2000 ms.
            if (imageIndex < transitionImages.size) {
                (binding.ivImageTransitions as ImageView).setImageResource(transitionImages[imageIndex])
                imageIndex++
            }
            (binding.ivImageTransitions as ImageView).postDelayed(imageSwitchRunnable, 2000)

            // Highlight letters 'A' and 'i'
            val spannable = SpannableString("Animal")
            // indexOf is case-sensitive. Here "A" is found at 0 and "i" at 2 (A, n, i), so the
            // spans below cover the ranges [0,1) and [2,3).
            val indexA = "Animal".indexOf("A")
            val indexi = "Animal".indexOf("i")

            // The same black colour is used for both highlighted letters. Each letter also gets a
            // 1.5x size span and a bold span.
            val colorA = ContextCompat.getColor(requireContext(), android.R.color.black)

            spannable.setSpan(
                ForegroundColorSpan(colorA),
                indexA,
                indexA + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                indexA,
                indexA + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                indexA,
                indexA + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(colorA),
                indexi,
                indexi + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                indexi,
                indexi + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                indexi,
                indexi + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            (binding.tvAnimal as TextView).text = spannable

            (binding.ivMenu as ImageView).setOnClickListener(MainClickListener(this, 1))

            // Registering with the activity as lifecycle owner means the callback follows the
            // activity's lifecycle, not this view's. E calls a() on it when the fragment goes
            // through E.
            backPressedCallback = j0_2(6, this)

            requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), backPressedCallback)

            // Customize SearchView
            val searchView = binding.searchView as SearchView
            // These inner SearchView views are looked up by id and cast without a null check. A
            // missing one throws, the catch below swallows it, and the search listeners that
            // follow are never set.
            val searchEditText = searchView.findViewById<View>(R.id.search_src_text) as EditText

            // Set hint text and styles
            searchEditText.hint = resources.getString(R.string.search_hint)
            searchEditText.setHintTextColor(Color.GRAY)
            searchEditText.setTextColor(Color.WHITE)

            // Change close icon color
            val searchIcon = searchView.findViewById<View>(R.id.search_close_btn) as ImageView
            ImageViewCompat.setImageTintList(
                searchIcon,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
            )

            // Change underline color
            val searchPlate = searchView.findViewById<View>(R.id.search_plate)
            searchPlate.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

            // MainClickListener is reused across this class with codes 0 for the generator button,
            // 1 for the menu, 2 for opening search and 3 for the exit dialog's yes button.
            searchView.setOnSearchClickListener(MainClickListener(this, 2))

            searchView.setOnCloseListener(SearchCloseListener(19, this))

            searchView.setOnQueryTextListener(SearchQueryListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }
    /**
     * A single instance is kept in a field so that F can pass the same object to removeCallbacks
     * that N passed to postDelayed. removeCallbacks only cancels posts of that exact Runnable.
     */
    val imageSwitchRunnable: d_2 = d_2(19,this)

    val listener: FragmentListener = FragmentListener(2,this)

    /**
     * Builds one FragmentTransaction that both clears fragments tagged "fragment_0", "fragment_1"
     * and so on, and adds one fragment per tab title. It also appends a tab to tabLayout for each
     * title, so tabLayout and fragmentManager must already be assigned. The tab count always
     * equals the number of titles.
     */
    fun populateTabs() {
        val pagerAdapter: RingtoneFragmentAdapter = RingtoneFragmentAdapter(requireActivity())
        val transaction: androidx.fragment.app.a_2 = androidx.fragment.app.a_2(fragmentManager)

        // Clear existing fragments
        for (i in 0..fragmentManager.c.l().size - 1) {
            val fragment: Fragment? = fragmentManager.findFragmentByTag("fragment_$i")
            if (fragment != null) {
                transaction.h(fragment)
            }
        }

        // Add fragments, hiding all but the first
        val tabTitles = pagerAdapter.tabTitles
        val fragmentCount: Int = tabTitles.size
        // For three titles, fragments 0, 1 and 2 are added to fragment_container. Only fragments 1
        // and 2 go through g, and three tabs are appended in title order.
        for (i in 0..<fragmentCount) {
            val fragment: Fragment = pagerAdapter.createFragment(i)
            transaction.e(R.id.fragment_container, fragment, d4_2.f("fragment_", i), 1)
            if (i != 0) {
                transaction.g(fragment)
            }

            val tabView: View =
                getLayoutInflater().inflate(R.layout.custom_tab_layout, null)
            val tabTitle: TextView = tabView.findViewById<TextView>(R.id.tv_tabName)

            // A null entry in tabTitles makes the !! throw, which stops populateTabs before the
            // transaction is committed.
            tabTitle.setText(tabTitles.get(i)!! as String)

            val tab = tabLayout.newTab()
            tab.setCustomView(tabView)
            tabLayout.addTab(tab)
        }

        // Commit the transaction
        transaction.d(false)
    }


    override fun E() {
        super.E()
        // The check avoids an UninitializedPropertyAccessException when N failed or never reached
        // the callback assignment.
        if (::backPressedCallback.isInitialized) {
            backPressedCallback.a()
        }
    }

    override fun F() {
        super.F()
        // This cancels the pending image switch so it does not run after the fragment has gone
        // through F. The check covers the case where C never created the binding.
        if (::binding.isInitialized) {
            (binding.ivImageTransitions as ImageView).removeCallbacks(imageSwitchRunnable)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only when m0 is false does this collapse the search. It calls t(), drops focus and sets
        // the SearchView back to its iconified state.
        if (!(binding.searchView as SearchView).m0) {
            Log.d("oiuybhf", "onPause: ")
            (binding.searchView as SearchView).t()
            (binding.searchView as SearchView).clearFocus()
            (binding.searchView as SearchView).setIconified(true)
        }
    }

    /**
     * Logs an "exit_dialog_shown" analytics event before showing the dialog. Because the dialog is
     * not cancelable, back presses and outside touches do not dismiss it, so only its two buttons
     * act on it.
     */
    fun showExitDialog() {
        val bundle = Bundle()
        bundle.putString(
            "exit_dialog_shown",
            "exit_dialog_shown"
        )
        firebaseAnalytics.a(
            bundle,
            "exit_dialog_shown"
        )
        val dialog: Dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_exit)

        // Set dialog width & height
        if (dialog.getWindow() != null) {
            dialog.getWindow()!!
                .setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Set dialog background
        if (dialog.getWindow() != null) {
            // The background drawable is set on the window after the layout size, and both steps
            // are guarded against a missing window.
            dialog.getWindow()!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_exit_dialog))
        }

        // The no button only gets the dialog itself, while the yes button gets this fragment
        // through MainClickListener code 3.
        dialog.findViewById<CardView>(R.id.btn_no).setOnClickListener(DialogClickListener(dialog, 3))

        dialog.findViewById<MaterialCardView>(R.id.btn_yes).setOnClickListener(MainClickListener(this, 3))
        dialog.show()
    }

    fun loadTabData(i: Int) {
        // If the activity's fragment state has already been saved, nothing is launched and only an
        // error is logged.
        if (!requireActivity().supportFragmentManager.isStateSaved) {
            // The coroutine runs in the view lifecycle scope, so it is cancelled when the
            // fragment's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main,
                block = LoadTabDataTask(this, i, null)
            )
        } else {
            Log.e("MainFragment", "Cannot perform FragmentTransaction after onSaveInstanceState")
        }
    }

    fun applyThemeColor(i: Int) {
        // Unlike loadTabData, this uses the fragment's own lifecycleScope, so the task can keep
        // running after the view is gone, until the fragment itself is destroyed. It has no
        // saved-state check.
        this.lifecycleScope.launch(
            Dispatchers.Main,
            block = ApplyThemeColorTask(this, i, null)
        )
    }
}
