/*
 * Kotlin function object that handles a View click for SettingActivity. Kind 0 opens the animal
 * detail screen with the clicked view's id as the AnimalOfTheDay extra. Any other kind logs an
 * event and opens the favourites screen. Both paths start the new screen first and then try the
 * shared interstitial ad. An AdRequest's onFailure is called when ads are disabled, no ad is
 * loaded, or an interstitial or app-open ad is already showing.
 */
package app.listeners;

import analytics.AnalyticsLogger;

import android.content.Intent;
import android.view.View;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.FavourtiesActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;

import app.holder.AdRequest;
import adsupport.AdHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.AppOpenAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import core.AdState;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickHandler implements Function1 {
    public final int kind;
    public final SettingActivity activity;

    public SettingClickHandler(SettingActivity settingActivity, int i8) {
        this.kind = i8;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingActivity settingActivity = this.activity;
        int i9 = this.kind;
        View view = (View) obj;
        switch (i9) {
            case 0:
                int i10 = SettingActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent(settingActivity, (Class<?>) AnimalDetailActivity.class);
                // The extra carries the clicked view's id, so that id is what the detail screen
                // receives under AnimalOfTheDay.
                intent.putExtra("AnimalOfTheDay", view.getId());
                settingActivity.startActivity(intent);
                // The callback is built before the checks, so one object receives either a failure
                // message or the ad's events.
                AdRequest adCallback = new AdRequest(3, null, settingActivity);
                if (!AdState.adsEnabled) {
                    adCallback.onFailure("Ads disabled by developer.");
                } else {
                    InterstitialAd interstitialAd = AdState.interstitialAd;
                    if (interstitialAd == null) {
                        adCallback.onFailure("Ad is not loaded yet.");
                    } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                        AdHelper.attachCallback(adCallback, interstitialAd);
                        // The static field is read again after the callback is attached, and the
                        // ad is shown only if the field is still set.
                        InterstitialAd interstitialAd2 = AdState.interstitialAd;
                        if (interstitialAd2 != null) {
                            interstitialAd2.show(settingActivity);
                        }
                    } else {
                        adCallback.onFailure("Interstitial Ad or openAd is already showing on the screen.");
                    }
                }
                break;
            default:
                int i11 = SettingActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsLogger.logEvent("Setting_Screen_fav_click");
                // Favourites opens the same way, and the ad checks below repeat those of kind 0
                // with a separate callback.
                Intent intent2 = new Intent(settingActivity, (Class<?>) FavourtiesActivity.class);
                settingActivity.startActivity(intent2);
                AdRequest adCallback2 = new AdRequest(3, null, settingActivity);
                if (!AdState.adsEnabled) {
                    adCallback2.onFailure("Ads disabled by developer.");
                } else {
                    InterstitialAd interstitialAd3 = AdState.interstitialAd;
                    if (interstitialAd3 == null) {
                        adCallback2.onFailure("Ad is not loaded yet.");
                    } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                        AdHelper.attachCallback(adCallback2, interstitialAd3);
                        InterstitialAd interstitialAd4 = AdState.interstitialAd;
                        if (interstitialAd4 != null) {
                            interstitialAd4.show(settingActivity);
                        }
                    } else {
                        adCallback2.onFailure("Interstitial Ad or openAd is already showing on the screen.");
                    }
                }
                break;
        }
        return unit;
    }
}
