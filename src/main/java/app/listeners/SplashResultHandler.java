/*
 * Continues the splash screen after two asynchronous results. Kind 0 receives the list of
 * purchases: it stores whether anything was bought and picks a RemoteConfigLoader kind to pass to
 * a new PurchaseChecker. Kind 1 and above run after the consent result and start the app's ads:
 * the ads flag, the open-app ad, the splash banner, a native ad for new users, the splash
 * interstitial, and finally the splashLaunch coroutine. These steps read and write static state
 * shared through AppRemoteConfig, AdState and SplashActivity.isSplashShown.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import actions.ActivityAction;
import app.ads.AppOpenAdManager;
import adtypes.BannerAdType;
import adtypes.BannerAdRequest;
import kotlin.jvm.internal.Intrinsics;
import common.AdLoadCallback;
import common.PurchaseChecker;
import databinding.ActivitySplashBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.Unit;
import webview.features.AdapterDelegate;
import kotlin.jvm.functions.Function1;
import analytics.AnalyticsLogger;
import adtypes.NativeAdBuilder;
import tasks.ScopedCoroutine;
import core.AdState;

import java.util.List;

public  final class SplashResultHandler implements Function1 {
    /**
     * 0 treats the argument as a purchase list; any other value treats it as the consent Boolean.
     */
    public final int kind;
    public final SplashActivity activity;

    public SplashResultHandler(SplashActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                List<Pair> purchases = (List) obj;
                boolean splashShown = SplashActivity.isSplashShown;
                Intrinsics.checkNotNullParameter(purchases, "it");
                // A non-empty list counts as purchased whatever its entries are; the loop only
                // decides whether isSplashShown is set.
                if (!purchases.isEmpty()) {

                    for (Pair purchaseItem : purchases) {

                        // isSplashShown becomes true only for a pair whose first element is
                        // "yearly"; otherwise it keeps its current value, so with two entries
                        // ("monthly", x) and ("yearly", y) it becomes true.
                        if (Intrinsics.areEqual(purchaseItem.getFirst(), "yearly")) {
                            SplashActivity.isSplashShown = true;

                        }

                    }
                    Intrinsics.checkNotNullParameter(splashActivity, "<this>");
                    SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("isPurchased", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    sharedPreferences.edit().putBoolean("isPurchased", true).apply();
                    // Ads are switched off before the IO coroutine below is launched.
                    AdState.adsEnabled = false;

                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedCoroutine(splashActivity, null));

                    // For purchasers the loader does the short read (kind 0); non-purchasers get
                    // the full read with consent (kind 1).
                    RemoteConfigLoader remoteConfigLoader = new RemoteConfigLoader(splashActivity, 0);
                    new PurchaseChecker(splashActivity, remoteConfigLoader);
                } else {
                    Intrinsics.checkNotNullParameter(splashActivity, "<this>");
                    SharedPreferences sharedPreferences2 = splashActivity.getSharedPreferences("isPurchased", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    sharedPreferences2.edit().putBoolean("isPurchased", false).apply();

                    RemoteConfigLoader remoteConfigLoader2 = new RemoteConfigLoader(splashActivity, 1);
                    new PurchaseChecker(splashActivity, remoteConfigLoader2);
                }
                return unit;
            default:
                ((Boolean) obj).getClass();
                boolean splashShown2 = SplashActivity.isSplashShown;
                boolean adsEnabled = AppRemoteConfig.allAdsEnabled;
                Intrinsics.checkNotNullParameter(splashActivity, "ctx");
                // The global ads flag follows the remote allAdsEnabled value, which defaults to
                // true when the config lacks it.
                AdState.adsEnabled = adsEnabled;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedCoroutine(splashActivity, null));
                if (AppRemoteConfig.openAppAdEnabled) {
                    Context applicationContext = splashActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The application context is passed instead of the activity, so the manager
                    // does not hold on to the splash screen.
                    new AppOpenAdManager(applicationContext, AppRemoteConfig.openAdId);
                }

                ActivitySplashBinding purchaseChecker = splashActivity.binding;
                if (purchaseChecker == null) {
                    // binding must be set before this callback runs; otherwise Kotlin's
                    // UninitializedPropertyAccessException names it.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BannerAdRequest bannerAdRequest = AnalyticsLogger.createBanner(splashActivity, (FrameLayout) purchaseChecker.bannerContainer, AppRemoteConfig.splashBannerAdId, BannerAdType.Banner);
                bannerAdRequest.listener = new AdapterDelegate(16, splashActivity);
                bannerAdRequest.enabled = true;
                bannerAdRequest.load();
                SharedPreferences sharedPreferences3 = splashActivity.getSharedPreferences("app_launch_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                // A missing key counts as a new user, so the language native ad is loaded on first
                // launch; the callback's result is not used here.
                if (sharedPreferences3.getBoolean("is_new_user", true)) {
                    AdLoadCallback callback = new AdLoadCallback();

                    NativeAdBuilder.load(splashActivity, AppRemoteConfig.languageNativeAdId, callback);
                }

                if (AppRemoteConfig.splashInterstitialEnabled) {
                    String str = AppRemoteConfig.splashInterstitialAdId;
                    ActivityAction action = new ActivityAction(15, splashActivity);
                    AdState.loadInterstitial(splashActivity, str, action);
                }
                // The launch coroutine starts after the interstitial load has been requested,
                // whether or not that load has finished.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SplashLaunchCoroutineKt.splashLaunch(splashActivity, cont));
                return unit;
        }
    }
}
