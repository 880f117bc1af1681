/*
 * Handles clicks for OnBoardingFragment, and kind selects the action. Kind 0 updates the two tabs
 * through setTabSelection and swaps in WallpaperFragment under a stored tag. Any other kind
 * navigates to the text-to-image destination and then runs the same interstitial-ad gate used
 * elsewhere, based on AdState and AppOpenAdManager.
 */
package app.ui.fragment;

import bindings.OnBoardingBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import adsupport.AdHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import core.AdState;
import app.ads.AppOpenAdManager;
import app.holder.AdRequest;
import kotlin.Pair;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.fragments.OnBoardingFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

public final class OnBoardingClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 has its own branch, and every other value takes the navigation
     * path.
     */
    public final int kind;
    public final OnBoardingFragment fragment;

    public OnBoardingClickListener(OnBoardingFragment onBoardingFragment, int i) {
        this.kind = i;
        this.fragment = onBoardingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OnBoardingFragment onBoardingFragment = fragment;
                OnBoardingBinding onBoardingBinding = onBoardingFragment.binding;
                // Throws NullPointerException if the fragment's binding is null, before any tab is
                // touched.
                Intrinsics.checkNotNull(onBoardingBinding);
                TextView onboardingTabPet = (TextView) onBoardingBinding.onboardingTabLeft;
                OnBoardingBinding onBoardingBinding2 = onBoardingFragment.binding;
                Intrinsics.checkNotNull(onBoardingBinding2);
                TextView onboardingTabMy = (TextView) onBoardingBinding2.onboardingTabRight;
                OnBoardingFragment.setTabSelection(onboardingTabPet, onboardingTabMy, false);

                // The tag is stored on the fragment before replaceFragment, so the fragment's
                // current-tag field matches the tag used in the transaction.
                onBoardingFragment.currentFragmentTag = "UserAiArtFragment";
                onBoardingFragment.replaceFragment(new WallpaperFragment(), onBoardingFragment.currentFragmentTag);
                break;

            default:
                try {
                    // An empty Pair array yields an empty Bundle. A navigation failure is only
                    // printed and does not stop the ad gate below.
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_to_textToImage, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If ads are disabled, none is loaded, or one is already showing, showRating gets
                // the reason. Otherwise AdHelper.showAd runs, and the interstitial is read again
                // and shown only if it is still set.
                AdRequest adRequest = new AdRequest(3, null, fragment.requireActivity());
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
                        InterstitialAd interstitial = AdState.interstitialAd;
                        if (interstitial != null) {
                            interstitial.show(fragment.requireActivity());
                        }
                    }
                }
                break;
        }
    }
}
