/*
 * Runs the launch screen: it checks the splash layout, starts the repository's animal API request,
 * logs whether this is a first or a repeat launch and, when online, connects a shared billing
 * client that queries subscriptions and reports to SplashResultHandler. openNextScreen is static
 * and takes the activity; it picks the next screen from saved launch state and then tries to show
 * the preloaded interstitial, reporting any failure to an AdRequest. The "is_new_user" flag in
 * "app_launch_prefs" is shared between them: onCreate only reads it, and openNextScreen sets it to
 * false on the first-launch path.
 */
package com.rensavex.animals.ringtone.view.activities;

import databinding.ActivitySplashBinding;
import app.billing.MultiCallbackHandler;

import analytics.AnalyticsLogger;

import app.holder.AdRequest;

import app.listeners.SplashResultHandler;

import app.ads.AppOpenAdManager;
import app.callbacks.BillingHelper;
import app.callbacks.BillingSetupListener;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import core.AdState;

import network.AnimalApi;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsupport.AdHelper;

import app.billing.ProductType;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.gms.internal.play_billing.NetworkState;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class SplashActivity extends AppCompatActivity {
    public static boolean isSplashShown;
    public ActivitySplashBinding binding;
    public boolean adsChecked;

    public long delayMillis = 10000L; // 10 seconds delay

    /**
     * Every navigation branch calls finish() right after startActivity, so the splash leaves the
     * back stack; the interstitial attempt below runs after that, on whichever branch was taken.
     */
    public static final void openNextScreen(SplashActivity splashActivity) {
        Object obj = splashActivity.getSharedPreferences("app_launch_prefs", 0);
        // A missing preference defaults to true, so the very first launch takes the language
        // branch.
        boolean z = ((SharedPreferences) obj).getBoolean("is_new_user", true);
        Object intent;
        if (z) {
            Object prefs = splashActivity.getSharedPreferences("app_launch_prefs", 0);
            ((SharedPreferences) prefs).edit().putBoolean("is_new_user", false).apply();
            AnalyticsLogger.logEvent("splash_move_language");
            intent = new Intent(splashActivity, LanguageActivity.class);
            ((Intent) intent).putExtra("onBoarding", true);
            splashActivity.startActivity((Intent) intent);
            splashActivity.finish();
        } else {
            AnalyticsLogger.logEvent("splash_move_onboarding");
            Object prefs1 = splashActivity.getSharedPreferences("isPurchased", 0);
            // z is reused: here it holds the purchase flag, and from the branch below on it means
            // "the purchase screen was opened".
            z = ((SharedPreferences) prefs1).getBoolean("isPurchased", false);
            boolean z2 = false;
            // Examples: purchased, so z becomes false and onboarding opens; not purchased, online
            // and config "splash", so PurchaseActivity opens and z is true; not purchased but
            // offline, so z stays false and onboarding opens.
            if (z) {
                z = z2;
            } else {
                boolean z4 = NetworkState.isOnline(splashActivity);
                z = z2;
                if (z4) {
                    // Exact, case-sensitive match against the remote config value; any other value
                    // falls through to onboarding.
                    if (AppRemoteConfig.showInAppPurchaseScreenAfter.equals("splash")) {
                        splashActivity.startActivity(new Intent(splashActivity, PurchaseActivity.class));
                        splashActivity.finish();
                        z = true;
                    }

                }
            }
            if (!z) {
                splashActivity.startActivity(new Intent(splashActivity, OnBoardingActivity.class));
                splashActivity.finish();
            }
        }
        // Kind 3 request holding the activity; each failure path below passes it a reason string
        // through onFailure.
        AdRequest ad = new AdRequest(3, null, splashActivity);

        // Show the preloaded interstitial ad unless ads are off or another ad is on screen
        if (!AdState.adsEnabled) {
            ad.onFailure("Ads disabled by developer.");
        } else {
            InterstitialAd interstitialAd = AdState.interstitialAd;
            if (interstitialAd == null) {
                ad.onFailure("Ad is not loaded yet.");
            } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                // The callback is attached before show() so the ad's events reach the AdRequest.
                AdHelper.attachCallback(ad, interstitialAd);
                // AdState.interstitialAd is read again after attaching the callback, so a null
                // ad at that moment is skipped without throwing.
                InterstitialAd loadedAd = AdState.interstitialAd;
                if (loadedAd != null) {
                    loadedAd.show(splashActivity);
                }
            } else {
                ad.onFailure("Interstitial Ad or openAd is already showing on the screen.");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and look up its required views
        View view = this.getLayoutInflater().inflate(2131558447, null, false);
        // missingId is set before each lookup, so if any lookup returns null, the exception at the
        // end names that view.
        int missingId = 2131361948;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131361948);
        if (frameLayout != null) {
            missingId = 2131362300;
            // The Lottie view and the first text view are only checked for presence; the binding
            // keeps just the root, the frame layout and the last text view.
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362300) != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = 2131362628;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362628) != null) {
                    missingId = 2131362632;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362632) != null) {
                        missingId = 2131362704;
                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131362704);
                        if (statusText != null) {
                            binding = new ActivitySplashBinding(rootLayout, frameLayout, statusText);
                            this.setContentView(rootLayout);

                            // Initialize the repository singleton
                            if (ViewModelHolder.instance == null) {
                                // Double-checked creation: the second null test inside the lock
                                // keeps two threads from each building a repository.
                                synchronized (ViewModelHolder.class) {
                                    if (ViewModelHolder.instance == null) {
                                        ViewModelHolder.instance = new AnimalRepository();
                                    }
                                }
                            }

                            // Enqueue the repository's API request
                            AnimalRepository animalRepository = ViewModelHolder.instance;
                            // Throws if the repository is still null here.
                            Intrinsics.checkNotNull(animalRepository);
                            AnimalApi adConfig = animalRepository.animalApi;
                            // When the API or its call is null, no request is sent and nothing
                            // else in onCreate depends on it.
                            if (adConfig != null) {
                                Call call = adConfig.getAnimals();
                                if (call != null) {
                                    // The call runs asynchronously; a kind 11 AdRequest holding
                                    // the repository and this activity receives the response.
                                    call.enqueue(new AdRequest(11, animalRepository, this));
                                }
                            }

                            // User type tracking
                            SharedPreferences prefs = this.getSharedPreferences("app_launch_prefs", 0);
                            // Read before openNextScreen can clear the flag, so the first launch
                            // logs "splash_first_time".
                            boolean isNewUser = prefs.getBoolean("is_new_user", true);
                            if (isNewUser) {
                                AnalyticsLogger.logEvent("splash_first_time");
                            } else {
                                AnalyticsLogger.logEvent("splash_second_time");
                            }

                            // Connect to billing to query subscriptions
                            if (NetworkState.isOnline(this)) {
                                ProductType productType = ProductType.Subscription;
                                SplashResultHandler resultHandler = new SplashResultHandler(this, 0);
                                // The client is a static field on BillingHelper, so it is built
                                // once with MultiCallbackHandler(3) as its purchase listener and
                                // reused on later launches.
                                BillingClient billingClient = BillingHelper.billingClient;
                                if (billingClient == null) {
                                    billingClient = BillingClient.newBuilder(this)
                                            .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                                            .enableOneTimeProducts().build()).setListener(new MultiCallbackHandler(3)).build();
                                    BillingHelper.billingClient = billingClient;
                                }
                                // BillingSetupListener gets the client, the product type, the
                                // handler and the activity, so the subscription query waits until
                                // the connection setup reports back.
                                billingClient.startConnection(
                                        new BillingSetupListener(billingClient, productType, resultHandler, this));
                            }
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
