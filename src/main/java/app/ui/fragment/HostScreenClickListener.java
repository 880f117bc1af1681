/*
 * Click callback for AiHostScreenFragment that takes the clicked view and picks an action by kind.
 * Kinds 0 and 1 switch between the two tabs: each highlights and raises the chosen card, lowers
 * the other, records the tab name in currentTab and replaces the child fragment. Any other kind
 * navigates to the AI host screen destination and then tries to show a preloaded interstitial from
 * InterstitialAdState. When no ad can be shown, it calls showRating with the reason. Every branch
 * returns Unit, because a Kotlin function type must return a value.
 */
package app.ui.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;
import com.rensavex.animals.ringtone.view.fragments.AiHostScreenFragment;

import adhelper.AdHelper;
import adstate.InterstitialAdState;
import app.ads.AppOpenAdManager;
import app.callbacks2.AppContext;
import app.holder.AdRequest;
import checks.NullChecks;
import fragmentcore.FragmentBase;
import functions.Function1;
import hostbinding.AiHostBinding;
import interstitial.InterstitialAd;
import lang.Unit;
import navigation.AiWallpaperHelper;

public final class HostScreenClickListener implements Function1 {
    public final int kind;
    public final AiHostScreenFragment fragment;

    public HostScreenClickListener(AiHostScreenFragment aiHostScreenFragment, int i) {
        this.kind = i;
        this.fragment = aiHostScreenFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                // it is the clicked view, and a null one is rejected before the binding is
                // touched.
                NullChecks.checkParameter("it", view);
                AiHostScreenFragment aiHostScreenFragment = this.fragment;
                AiHostBinding hostBinding = aiHostScreenFragment.binding;
                NullChecks.checkNotNull(hostBinding);
                CardView cardView = (CardView) hostBinding.aiWallpaperCard;
                AiHostBinding hostBinding2 = aiHostScreenFragment.binding;
                NullChecks.checkNotNull(hostBinding2);
                // The card being selected is passed first. Elevation 300 then raises it while the
                // other card drops to 0.
                aiHostScreenFragment.highlightCards(cardView, (CardView) hostBinding2.myCreationCard);
                AiHostBinding hostBinding3 = aiHostScreenFragment.binding;
                NullChecks.checkNotNull(hostBinding3);
                AiHostScreenFragment.animateElevation((CardView) hostBinding3.aiWallpaperCard, 300.0f);
                AiHostBinding hostBinding4 = aiHostScreenFragment.binding;
                NullChecks.checkNotNull(hostBinding4);
                AiHostScreenFragment.animateElevation((CardView) hostBinding4.myCreationCard, 0.0f);
                // currentTab is set before replaceFragment, which receives it as its second
                // argument.
                aiHostScreenFragment.currentTab = "AIWallpaperFragment";
                aiHostScreenFragment.replaceFragment(new AIWallpaperFragment(), aiHostScreenFragment.currentTab);
                return Unit.INSTANCE;
            case 1:
                NullChecks.checkParameter("it", view);
                AiHostScreenFragment aiHostScreenFragment2 = this.fragment;
                AiHostBinding hostBinding5 = aiHostScreenFragment2.binding;
                NullChecks.checkNotNull(hostBinding5);
                CardView cardView3 = (CardView) hostBinding5.myCreationCard;
                AiHostBinding hostBinding6 = aiHostScreenFragment2.binding;
                NullChecks.checkNotNull(hostBinding6);
                // Mirrors kind 0 with the two cards swapped.
                aiHostScreenFragment2.highlightCards(cardView3, (CardView) hostBinding6.aiWallpaperCard);
                AiHostBinding hostBinding7 = aiHostScreenFragment2.binding;
                NullChecks.checkNotNull(hostBinding7);
                AiHostScreenFragment.animateElevation((CardView) hostBinding7.aiWallpaperCard, 0.0f);
                AiHostBinding hostBinding8 = aiHostScreenFragment2.binding;
                NullChecks.checkNotNull(hostBinding8);
                AiHostScreenFragment.animateElevation((CardView) hostBinding8.myCreationCard, 300.0f);
                aiHostScreenFragment2.currentTab = "MyCreativeFragment";
                aiHostScreenFragment2.replaceFragment(new MyCreativeFragment(), aiHostScreenFragment2.currentTab);
                return Unit.INSTANCE;
            default:
                NullChecks.checkParameter("it", view);
                FragmentBase fragmentBase = this.fragment;
                fragmentBase.getClass();
                // Navigation errors are printed and swallowed, so the ad step below still runs.
                try {
                    AiWallpaperHelper.findNavController(fragmentBase).navigate(R.id.aiHostScreenFragment, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppContext activity = fragmentBase.requireActivity();
                AdRequest adRequest = new AdRequest(3, null, activity);
                // Show the interstitial only when ads are on, one is loaded and no other ad is on screen.
                if (!InterstitialAdState.adsEnabled) {
                    // With ads switched off, showRating is called with the reason instead of
                    // showing an ad.
                    adRequest.showRating("Ads disabled by developer.");
                } else {
                    InterstitialAd interstitialAd = InterstitialAdState.interstitialAd;
                    if (interstitialAd == null) {
                        adRequest.showRating("Ad is not loaded yet.");
                    } else if (!InterstitialAdState.isLoading && !AppOpenAdManager.isShowingAd) {
                        // The callback is attached before show, so it is in place when the ad
                        // appears.
                        AdHelper.attachCallback(adRequest, interstitialAd);
                        // The field is read again and null-checked before show instead of reusing
                        // the earlier local.
                        InterstitialAd currentAd = InterstitialAdState.interstitialAd;
                        if (currentAd != null) {
                            currentAd.show(activity);
                        }
                    } else {
                        adRequest.showRating("Interstitial Ad or openAd is already showing on the screen.");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
