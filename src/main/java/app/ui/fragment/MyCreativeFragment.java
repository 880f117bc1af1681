/*
 * Lists the user's saved images, read from the string set "image_urls" in SharedPreferences
 * "ImagePrefs", through a WallpaperAdapter. When there are none it shows an empty-state text.
 * onCreateView builds the CallScreen binding from fragment_call_screen, and onViewCreated fills
 * it. The adapter has this fragment as its listener, and opening an image launches
 * WallpaperResizeAcitivity. That launch then runs the interstitial-ad gate, which reads AdState
 * and AppOpenAdManager.
 */
package app.ui.fragment;

import analytics.AnalyticsLogger;
import app.ads.AppOpenAdManager;
import app.holder.AdRequest;
import app.overlay.CallScreen;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.ringtone.ui.WallpaperAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import core.AdState;
import adsupport.AdHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MyCreativeFragment extends Fragment {

    /**
     * Set only by onCreateView. If a required view is missing, that method throws instead, and
     * this field stays null.
     */
    public CallScreen binding;
    public WallpaperAdapter adapter;

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Makes sure the shared repository exists. The inner null test inside the lock skips
        // creation if another thread made it in the meantime.
        if (ViewModelHolder.instance == null) {
            synchronized (ViewModelHolder.class) {
                if (ViewModelHolder.instance == null) {
                    ViewModelHolder.instance = new AnimalRepository();
                }
            }
        }
        Intrinsics.checkNotNull(ViewModelHolder.instance);

        // Mode 0, with this fragment set as the listener before the adapter is attached to the
        // RecyclerView.
        adapter = new WallpaperAdapter(requireContext(), 0);
        WallpaperAdapter wallpaperAdapter = adapter;
        wallpaperAdapter.listener = this;

        ((RecyclerView) binding.tertiary).setAdapter(wallpaperAdapter);

        // Stays null when the preference key is absent, because getStringSet then returns the null
        // default.
        List<String> list = null;

        Set<String> imageSet = requireContext().getSharedPreferences("ImagePrefs", 0)
                .getStringSet("image_urls", null);

        if (imageSet != null) {
            list = CollectionsKt.toList(imageSet);
        }

        // The images are copied into a new mutable list, falling back to an empty ArrayList. A Set
        // has no defined order, so the rows need not follow the order in which the images were
        // saved.
        List<String> mutableList = list != null
                ? CollectionsKt.toMutableList(list)
                : new ArrayList<>();

        // An "onboarding" extra equal to "0" picks the onboarding event name. A missing extra or
        // any other value picks the main one. The count is appended, so three saved images log
        // AiHost_Main_generate_3.
        if (Intrinsics.areEqual(requireActivity().getIntent().getStringExtra("onboarding"), "0")) {
            AnalyticsLogger.logEvent("AiHost_onboarding_generate_" + mutableList.size());
        } else {
            AnalyticsLogger.logEvent("AiHost_Main_generate_" + mutableList.size());
        }

        // The empty-state text is visible only when no image paths were found.
        if (mutableList.isEmpty()) {
            ((TextView) binding.secondary).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.secondary).setVisibility(View.GONE);
        }

        WallpaperAdapter adapterRef = adapter;
        if (adapterRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAiArtAdapter");
            throw null;
        }

        // This replaces the adapter's whole list, and notifyDataSetChanged redraws every row.
        adapterRef.items = mutableList;
        adapterRef.notifyDataSetChanged();
    }

    // The click on a saved creation (WallpaperAdapter mode 0 -> dao.QueryAnimalByIdTransaction kind 3)
    // reports the selection, then opens the image. Nothing in the tree shows what reporting the
    // selection did, so it does nothing here.
    public final void onWallpaperSelected() {
    }

    public final void openImage(String path) {
        openWallpaperResize(path);
    }

    /**
     * The resize screen is started first, carrying the image path and a fixed "prompt" extra, and
     * it opens whatever the ad outcome is.
     */
    public final void openWallpaperResize(String path) {
        Intent intent = new Intent(requireContext(), WallpaperResizeAcitivity.class);
        intent.putExtra("imageUrl", path);
        intent.putExtra("prompt", "prompt");
        startActivity(intent);
        // Three checks in order: ads switched off, no interstitial loaded, or an interstitial or
        // app-open ad already on screen. Each ends in showRating with its reason, and the ad path
        // runs only when all three pass.
        AdRequest adRequest = new AdRequest(3, null, requireActivity());
        if (!AdState.adsEnabled) {
            adRequest.showRating("Ads disabled by developer.");
        } else {
            InterstitialAd ad = AdState.interstitialAd;
            if (ad == null) {
                adRequest.showRating("Ad is not loaded yet.");
            } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                adRequest.showRating("Interstitial Ad or openAd is already showing on the screen.");
            } else {
                AdHelper.showAd(adRequest, ad);
                // The shared field is read again after AdHelper.showAd instead of reusing ad, so
                // if that call clears it, nothing is shown.
                InterstitialAd currentAd = AdState.interstitialAd;
                if (currentAd != null) {
                    currentAd.show(requireActivity());
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_call_screen, view, false);
        // i holds the id currently being looked up, so a failed lookup reports that view's
        // resource name.
        int i = R.id.call_screen_lottie;
        // The animation view and no_video_text are only checked for presence. The settings view,
        // guideline27 and the RecyclerView are passed to CallScreen together with the root.
        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.call_screen_lottie)) != null) {
            i = R.id.call_settings;
            View settingsView = ViewBindings.findChildViewById(inflate, R.id.call_settings);
            if (settingsView != null) {
                i = R.id.guideline27;
                TextView v = (TextView) ViewBindings.findChildViewById(inflate, R.id.guideline27);
                if (v != null) {
                    i = R.id.no_video_text;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.no_video_text)) != null) {
                        i = R.id.recyclerview_reptile_tag;
                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerview_reptile_tag);
                        if (rv != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            binding = new CallScreen(root, settingsView, v, rv, 4);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
