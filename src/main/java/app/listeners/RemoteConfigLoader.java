/*
 * Reads values from the config returned by CoroutineUtils.remoteConfig() and stores them in static
 * fields, so every later reader shares them. Kind 0 then starts the splash lifecycle coroutine.
 * The full path parses the AdsController JSON with a default for each missing key and resolves one
 * boolean by hand, checking active values before defaults. It then builds the consent state, hands
 * a consent request task to the consent executor, and may invoke the SplashResultHandler callback
 * right away. Any exception thrown along the way is rethrown unchanged without being declared.
 */
package app.listeners;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.ump.ConsentRequestParameters;
import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import callbacks.CallbackAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.fragment.CoroutineUtils;
import consent.ActivityBinding;
import consent.ConsentExecutor;
import consent.ConsentInformation;
import consent.ConsentProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import handlers.ErrorHandler;
import remoteconfig.ConfigSnapshot;
import remoteconfig.ConfigValues;
import state.StateHolder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Reads remote config into the static fields of AppRemoteConfig; kind 0 reads a short subset, any other value
 * reads the full set and then requests consent.
 */
public  final class RemoteConfigLoader implements Function0<Object> {
    /**
     * 0 selects the short read followed by splashLifecycle; every other value selects the full
     * read followed by the consent request.
     */
    public final int kind;
    public final SplashActivity activity;

    public RemoteConfigLoader(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to a type variable is erased at runtime, so the original throwable leaves
        // unchanged; the declared RuntimeException return lets callers write throw rethrow(th),
        // although the method never returns.
        throw (T) th;
    }

    /**
     * Returns Unit in both branches; its real work is storing config values and starting
     * coroutines or the consent task.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    boolean splashShown = SplashActivity.isSplashShown;
                    AppRemoteConfig.updateType = CoroutineUtils.remoteConfig().getString("update_type");
                    AppRemoteConfig.showInAppPurchaseScreenAfter = CoroutineUtils.remoteConfig().getString("showInAppPurchaseScreenAfter");
                    SplashActivity splashActivity = this.activity;
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SplashLifecycleCoroutineKt.splashLifecycle(splashActivity, cont));
                    return Unit.INSTANCE;
                default:
                    SplashActivity splashActivity2 = this.activity;
                    boolean splashShown2 = SplashActivity.isSplashShown;
                    AppRemoteConfig.updateType = CoroutineUtils.remoteConfig().getString("update_type");
                    String adsControllerJson = CoroutineUtils.remoteConfig().getString("AdsController");
                    // Text that is not a JSON object makes this constructor throw JSONException,
                    // which reaches the rethrow below.
                    JSONObject jsonObject = new JSONObject(adsControllerJson);
                    // The flags sit in a nested object under the same key, for example
                    // {"AdsController":{"ads_interval":20000}}; if that inner object is missing,
                    // an empty object is used so every flag takes its default.
                    JSONObject jsonObjectAsController = jsonObject.optJSONObject("AdsController");
                    if (jsonObjectAsController == null) {
                        jsonObjectAsController = new JSONObject();
                    }
                    // Every ad toggle defaults to true, so ads stay enabled when a key is absent.
                    AppRemoteConfig.splashInterstitialEnabled = jsonObjectAsController.optBoolean("ads_splash_interstitial_enabled", true);
                    AppRemoteConfig.interstitialAdsEnabled = jsonObjectAsController.optBoolean("ads_all_interstitial_enabled", true);
                    AppRemoteConfig.openAppAdEnabled = jsonObjectAsController.optBoolean("ads_open_app_enabled", true);
                    // The interval is stored as text: 20000 becomes "20000", and a missing key
                    // gives "30000".
                    String numberEndingNumber = String.valueOf(jsonObjectAsController.optInt("ads_interval", 30000));
                    Intrinsics.checkNotNullParameter(numberEndingNumber, "<set-?>");
                    AppRemoteConfig.adsInterval = numberEndingNumber;
                    AppRemoteConfig.inlineNativeOrBanner = jsonObjectAsController.optInt("inlineNativeOrBanner", 0);
                    jsonObjectAsController.optInt("inline_ads_interval", 10000);
                    AppRemoteConfig.allAdsEnabled = jsonObjectAsController.optBoolean("ads_all_enabled", true);
                    AppRemoteConfig.nativeAdsEnabled = jsonObjectAsController.optBoolean("ads_all_native_enabled", true);
                    AppRemoteConfig.bannerAdsEnabled = jsonObjectAsController.optBoolean("ads_all_banner_enabled", true);
                    AppRemoteConfig.languageNativeEnabled = jsonObjectAsController.optBoolean("ads_onboarding_language_native_enabled", true);
                    AppRemoteConfig.languageBannerEnabled = jsonObjectAsController.optBoolean("ads_onboarding_language_banner_enabled", true);
                    jsonObjectAsController.optBoolean("ads_onboarding_banner_to_native_enabled", true);
                    jsonObjectAsController.optBoolean("ads_splash_banner_enabled", true);
                    AppRemoteConfig.aiWallpaperRewardedEnabled = jsonObjectAsController.optBoolean("ads_ai_wallpaper_rewarded_enabled", true);
                    // Defaults to position 2 when the key is absent.
                    AppRemoteConfig.fullNativeOnboardingPosition = jsonObjectAsController.optInt("ads_full_native_onboarding_pos", 2);
                    // Ad unit ids are copied as plain strings with no checks.
                    AppRemoteConfig.bannerAdId = CoroutineUtils.remoteConfig().getString("banner_activities_id");
                    AppRemoteConfig.inlineBannerAdId = CoroutineUtils.remoteConfig().getString("Inline_Banner_ACtivities");
                    AppRemoteConfig.inlineNativeAdId = CoroutineUtils.remoteConfig().getString("Inline_native");
                    AppRemoteConfig.fullNativeOnboardingAdId = CoroutineUtils.remoteConfig().getString("Full_Native_Boarding");
                    AppRemoteConfig.interstitialAdId = CoroutineUtils.remoteConfig().getString("inter_activities");
                    AppRemoteConfig.splashInterstitialAdId = CoroutineUtils.remoteConfig().getString("inter_ad_splash_id");
                    AppRemoteConfig.languageBannerAdId = CoroutineUtils.remoteConfig().getString("Lang_Banner");
                    AppRemoteConfig.languageNativeAdId = CoroutineUtils.remoteConfig().getString("Lang_Native");
                    AppRemoteConfig.nativeAdId = CoroutineUtils.remoteConfig().getString("native_id");
                    AppRemoteConfig.onboardingNativeAdId = CoroutineUtils.remoteConfig().getString("native_id_onboarding");
                    AppRemoteConfig.openAdId = CoroutineUtils.remoteConfig().getString("open_ad_id");
                    CoroutineUtils.remoteConfig().getString("rewarded_id");
                    AppRemoteConfig.rewardedInterstitialAdId = CoroutineUtils.remoteConfig().getString("rewarded_interstitial_id");

                    // This boolean is resolved directly against the active and default snapshots,
                    // not through getString.
                    ConfigValues configValues = CoroutineUtils.remoteConfig().configValues;
                    boolean swapNativeWithBanner = false;
                    ConfigSnapshot configSnapshot = configValues.activeConfig;
                    String activeValue = ConfigValues.readString(configSnapshot, "ai_generator_swap_native_with_banner");
                    Pattern pattern = ConfigValues.falsePattern;
                    Pattern pattern2 = ConfigValues.truePattern;
                    boolean resolved = false;
                    if (activeValue != null) {
                        // The true pattern is tested first; a value matching neither pattern
                        // counts as unresolved and falls through to the defaults.
                        if (pattern2.matcher(activeValue).matches()) {
                            // Read notifications are sent only for values taken from the active
                            // snapshot, never for defaults.
                            configValues.notifyRead("ai_generator_swap_native_with_banner", configSnapshot.getContent());
                            swapNativeWithBanner = true;
                            resolved = true;
                        } else if (pattern.matcher(activeValue).matches()) {
                            configValues.notifyRead("ai_generator_swap_native_with_banner", configSnapshot.getContent());
                            resolved = true;
                        }
                    }
                    // A missing or non-boolean active value falls back to the defaults.
                    if (!resolved) {
                        String defaultValue = ConfigValues.readString(configValues.defaultConfig, "ai_generator_swap_native_with_banner");
                        if (defaultValue != null) {
                            if (pattern2.matcher(defaultValue).matches()) {
                                swapNativeWithBanner = true;
                            } else if (!pattern.matcher(defaultValue).matches()) {
                                // A default that is present but not boolean is logged as missing
                                // and leaves the flag false, the same as having no default at all.
                                ConfigValues.logMissing("ai_generator_swap_native_with_banner", "Boolean");
                            }
                        } else {
                            ConfigValues.logMissing("ai_generator_swap_native_with_banner", "Boolean");
                        }
                    }

                    AppRemoteConfig.swapNativeWithBanner = swapNativeWithBanner;

                    AppRemoteConfig.splashBannerAdId = CoroutineUtils.remoteConfig().getString("Splash_Banner");
                    AppRemoteConfig.showInAppPurchaseScreenAfter = CoroutineUtils.remoteConfig().getString("showInAppPurchaseScreenAfter");
                    // These onboarding flags come from the same AdsController object and default
                    // to true.
                    AppRemoteConfig.onBoardingFullAd = jsonObjectAsController.optBoolean("onBoardingFullAd", true);
                    AppRemoteConfig.firstOnBoardingMediumAd = jsonObjectAsController.optBoolean("firstOnBoardingMediumAd", true);
                    AppRemoteConfig.secondOnBoardingMediumAd = jsonObjectAsController.optBoolean("secondOnBoardingMediumAd", true);
                    AppRemoteConfig.homeScreenNative = jsonObjectAsController.optBoolean("homeScreenNative", true);
                    Intrinsics.checkNotNullParameter(splashActivity2, "activity");
                    StateHolder stateHolder = new StateHolder(19);
                    stateHolder.activity = splashActivity2;
                    ActivityBinding consentBinding = ActivityBinding.from(splashActivity2);
                    ConsentProvider provider = (ConsentProvider) consentBinding.provider;
                    ConsentInformation consentInformation = (ConsentInformation) provider.getConsentInformation();
                    Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
                    stateHolder.consentInformation = consentInformation;
                    // A fresh flag is made on each invocation, and stateHolder, which holds it, is
                    // also passed to the callback adapter, so the immediate call below and any
                    // call made through that adapter see the same flag.
                    stateHolder.called = new AtomicBoolean(false);
                    ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
                    // Kind 1 of SplashResultHandler is the step that continues the splash once
                    // consent is settled.
                    SplashResultHandler consentCallback = new SplashResultHandler(splashActivity2, 1);

                    CallbackAdapter callbackAdapter = new CallbackAdapter(14, stateHolder, consentCallback);
                    ErrorHandler errorHandler = new ErrorHandler();

                    // The requested mark is written while holding the object's lock, so other code
                    // that reads it under the same lock sees the change.
                    synchronized (consentInformation.lock) {
                        consentInformation.requested = true;
                    }
                    ActivityBinding activityBinding = consentInformation.binding;
                    activityBinding.getClass();
                    // The task is built from the binding, the activity, the request parameters,
                    // the callback adapter and an error handler, then queued on the binding's
                    // executor rather than run here.
                    Je task = new Je(activityBinding, splashActivity2, parameters, callbackAdapter, errorHandler);
                    ((ConsentExecutor) activityBinding.executor).execute(task);

                    // The consent callback runs at most once.
                    if (consentInformation.canRequest()) {

                        // getAndSet reads the flag and sets it in one atomic step, so the first
                        // caller sees false and runs the callback while any later caller sees
                        // true.
                        boolean andSet = ((AtomicBoolean) stateHolder.called).getAndSet(true);

                        if (andSet) {
                            Log.d("dsafgdfgdf", "badCall");
                        } else {
                            Log.d("dsafgdfgdf", "goodCall");
                            consentCallback.invoke(Boolean.TRUE);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // The throw keeps the compiler satisfied; rethrow itself already throws the original
            // throwable.
            throw rethrow(th);
        }

    }
}
