/*
 * Turns one class into many click callbacks. Each instance pairs a kind number with a captured
 * target, and invoke switches on that kind, casts the target to the type the branch needs and
 * treats the argument as the clicked View. Branches open a web page, close activities, navigate
 * inside a NavHost and switch onboarding tabs. Kinds 6 and 9 leave their screen and then run the
 * same interstitial-ad gate, which reads static flags in AdState and AppOpenAdManager shared
 * across the app. Branches that complete return Unit, and kinds without a branch also return Unit
 * and do nothing.
 */
package app.room;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AppOpenAdManager;
import app.holder.AdRequest;
import app.ringtone.ui.RingtoneAdapter;

import com.rensavex.animals.ringtone.data.model.RecentPrompt;
import com.rensavex.animals.ringtone.view.activities.AnimalWallpaperActivity;
import com.rensavex.animals.ringtone.view.activities.FavourtiesActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardings.MainActivityOnBoarding;
import com.rensavex.animals.ringtone.view.fragments.DownloadedImageFragment;
import com.rensavex.animals.ringtone.view.fragments.FavouritesFragment;
import com.rensavex.animals.ringtone.view.fragments.OnBoardingFragment;
/* Used by kind 11 only (RecentPromptsFragment is absent from the tree, see below):
import com.rensavex.animals.ringtone.view.fragments.RecentPromptsFragment;
*/

import analytics.AnalyticsLogger;
/* Kind 10's binding, which is bindings.OnBoardingBinding:
import databinding.BindingHolder;
*/
import adsupport.AdHelper;
import core.AdState;
/* Kind 10's ringtone list, which is app.ui.fragment.OnBoardingFragment:
import ringtones.RingtoneListFragment;
*/

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to, such as an Activity for kind 2
     * or a FavouritesFragment for kind 9; a mismatch throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kotlin's Unit singleton, the value a click lambda returns when it has nothing to give
        // back.
        Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        switch (kind) {
            /* Kinds 0 and 1 are Room's own callbacks (the generated database), which androidx.room provides:
            case 0:
                P0.a_2 db = (P0.a_2) arg;
                m6.h_2.f("db", db);
                ((D_2) captured).g = db;
                return unit;
            case 1:
                a_2 config = (a_2) arg;
                m6.h_2.f("config", config);
                return ((I_2) captured).g(config);
            */
            case 2:
                // Kotlin's null check on the clicked view; a null argument fails here, before the
                // browser intent is built.
                Intrinsics.checkNotNullParameter((View) arg, "it");
                Uri uri = Uri.parse("https://privacy.example/animals-birds-ring-tones.html");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    // resolveActivity returns null when no installed app handles ACTION_VIEW for
                    // this URI, so the user gets a toast instead of a crash; the catch below
                    // covers startActivity still failing after the check passed.
                    if (intent.resolveActivity(((Activity) captured).getPackageManager()) != null) {
                        ((Activity) captured).startActivity(intent);
                    } else {
                        Toast.makeText((Activity) captured, "No browser available", Toast.LENGTH_SHORT).show();
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText((Activity) captured, "Error opening link", Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 3:
                // Kind 3 only removes the AdRequest's overlay, after the view is checked non-null.
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ((AdRequest) captured).removeOverlay();
                return unit;
            case 4:
                View it = (View) arg;
                int defaultValue = AnimalWallpaperActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                // The event is logged before finish, so it is recorded even if finishing throws.
                AnalyticsLogger.logEvent("animal_wall_detail_back");
                try {
                    ((AnimalWallpaperActivity) captured).finish();
                } catch (Exception e) {
                    // Any exception from finish is printed and swallowed, so the click still
                    // returns Unit.
                    e.printStackTrace();
                }
                return unit;
            case 5:
                View it2 = (View) arg;
                int defaultCode = FavourtiesActivity.DEFAULT_CODE;
                // Kind 5 closes the favourites activity without logging an event, unlike kind 4.
                Intrinsics.checkNotNullParameter(it2, "it");
                ((FavourtiesActivity) captured).finish();
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                AnalyticsLogger.logEvent("first_onboarding_to_main");
                MainActivityOnBoarding mainActivityOnBoarding = (MainActivityOnBoarding) captured;
                // MainActivity is started before this activity finishes, and finishing removes
                // onboarding from the back stack so Back does not return to it.
                mainActivityOnBoarding.startActivity(new Intent(mainActivityOnBoarding, MainActivity.class));
                mainActivityOnBoarding.finish();
                // The request carries the onboarding activity and receives a reason string through
                // showRating whenever no interstitial is shown.
                AdRequest adRequest = new AdRequest(3, null, mainActivityOnBoarding);
                // Checks run in order: ads switched off, no loaded ad, then an interstitial or
                // app-open ad already on screen; each failure reports its own message, and only
                // when all pass is the callback attached and the ad shown. Example: adsEnabled
                // true with interstitialAd null gives "Ad is not loaded yet.".
                if (!AdState.adsEnabled) {
                    adRequest.showRating("Ads disabled by developer.");
                } else {
                    InterstitialAd interstitialAd = AdState.interstitialAd;
                    if (interstitialAd == null) {
                        adRequest.showRating("Ad is not loaded yet.");
                    } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                        adRequest.showRating("Interstitial Ad or openAd is already showing on the screen.");
                    } else {
                        AdHelper.attachCallback(adRequest, interstitialAd);
                        // The static field is read again after attachCallback rather than reusing
                        // the local, and null-checked a second time before show.
                        InterstitialAd interstitialAd2 = AdState.interstitialAd;
                        if (interstitialAd2 != null) {
                            interstitialAd2.show(mainActivityOnBoarding);
                        }
                    }
                }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ((RingtoneAdapter) captured).getClass();
                // the view model is not initialized at this point, so this always throws
                Intrinsics.throwUninitializedPropertyAccessException("viewMOdel");
                throw null;
            case 8:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                try {
                    // Copying a zero-length Pair array yields no pairs, so the destination
                    // receives an empty Bundle.
                    Bundle args = BundleKt.bundleOf((Pair[]) Arrays.copyOf(new Pair[0], 0));
                    // findNavController throws IllegalStateException when the fragment is not
                    // inside a NavHost, and navigate throws IllegalArgumentException when
                    // fullImageFragment is not reachable from the current destination; the catch
                    // prints and swallows both so a stray tap cannot crash the app.
                    NavController navController = NavHostFragment.findNavController((DownloadedImageFragment) captured);
                    navController.getClass();
                    navController.navigate(com.rensavex.animals.ringtone.R.id.fullImageFragment, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                FavouritesFragment favouritesFragment = (FavouritesFragment) captured;
                // Favourites is popped first, then the same ad gate as kind 6 runs against the
                // hosting activity.
                NavHostFragment.findNavController(favouritesFragment).popBackStack();
                FragmentActivity mContext = favouritesFragment.requireActivity();
                AdRequest fabTap = new AdRequest(3, null, mContext);
                if (!AdState.adsEnabled) {
                    fabTap.showRating("Ads disabled by developer.");
                } else {
                    InterstitialAd interstitialAd3 = AdState.interstitialAd;
                    if (interstitialAd3 == null) {
                        fabTap.showRating("Ad is not loaded yet.");
                    } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                        fabTap.showRating("Interstitial Ad or openAd is already showing on the screen.");
                    } else {
                        AdHelper.attachCallback(fabTap, interstitialAd3);
                        InterstitialAd interstitialAd4 = AdState.interstitialAd;
                        if (interstitialAd4 != null) {
                            interstitialAd4.show(mContext);
                        }
                    }
                }
                return unit;
            // Kind 10: the ringtones tab of the nav-graph onboarding screen (view.fragments.OnBoardingFragment).
            case 10:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) captured;
                // binding is read and null-checked twice; checkNotNull throws if it is null at the
                // moment of the tap.
                bindings.OnBoardingBinding holder = onBoardingFragment.binding;
                Intrinsics.checkNotNull(holder);
                TextView tvRingtones = (TextView) holder.ringtonesTab;
                bindings.OnBoardingBinding holder2 = onBoardingFragment.binding;
                Intrinsics.checkNotNull(holder2);
                // The ringtones tab is passed first with true and the other tab second, so the tab
                // pair is restyled together.
                OnBoardingFragment.setTabSelected(tvRingtones, (TextView) holder2.otherTab, true);
                // The tag is stored before replaceFragment so the field and the tag handed to the
                // transaction always match.
                onBoardingFragment.currentFragmentTag = "RingtoneListFragment";
                // A new list fragment is created on every tap, even when that tab is already
                // showing.
                onBoardingFragment.replaceFragment(new app.ui.fragment.OnBoardingFragment(), onBoardingFragment.currentFragmentTag);
                return unit;
            /* Kind 11 belongs to RecentPromptsFragment, a nav-graph screen absent from the tree:
            case 11:
                m6.h_2.f("it", (View) arg);
                q4.b_2.i((RecentPromptsFragment) captured).c();
                return unit;
            */
            /* Kinds 12, 13 and the default are kotlin.collections, kotlin.text and androidx.navigation internals, which those libraries provide:
            case 12:
                // A collection that contains itself prints this marker instead of recursing into
                // its own toString.
                return arg == ((Y5.a_2) captured) ? "(this Collection)" : String.valueOf(arg);
            case 13:
                int unexpectedValue = ((Integer) arg).intValue();
                return ((t6.f_2) captured).b(unexpectedValue);
            // Kinds 14 and above arrive here with a back stack entry and build an R.m_2 of type 3
            // around it.
            default:
                s0.h_2 backStackEntry = (s0.h_2) arg;
                m6.h_2.f("entry", backStackEntry);
                u0.j overlay = (u0.j) captured;
                return new R.m_2(3, overlay, backStackEntry);
            */
            default:
                // Any kind without a case lands here and returns Unit without using target.
                return unit;
        }
    }

    public ActionHandler(RingtoneAdapter ringtoneAdapter, RecentPrompt item) { this(7, ringtoneAdapter); }
}
