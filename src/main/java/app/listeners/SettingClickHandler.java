package app.listeners;

import analytics.AnalyticsLogger;

import android.content.Intent;
import android.view.View;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.FavourtiesActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;

import adcallbacks.AdShowCallback;
import adsupport.AdHelper;
import adunits.InterstitialAdUnit;
import app.ads.AppOpenAdManager;
import core.Unit;
import functions.Function1;
import interstitial.InterstitialAdManager;
import runtime.Intrinsics;

/**
 * Settings clicks: 0 opens the animal of the day, any other kind opens favourites; both then try
 * to show an interstitial.
 */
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
                Intrinsics.checkNotNullParameter("it", view);
                Intent intent = new Intent(settingActivity, (Class<?>) AnimalDetailActivity.class);
                // The extra carries the clicked view's id.
                intent.putExtra("AnimalOfTheDay", view.getId());
                settingActivity.startActivity(intent);
                AdShowCallback adCallback = new AdShowCallback(3, null, settingActivity);
                // Same ad gating as for favourites below: onFailure is called with the reason when
                // ads are off, not loaded, or already showing.
                if (!InterstitialAdManager.enabled) {
                    adCallback.onFailure("Ads disabled by developer.");
                } else {
                    InterstitialAdUnit interstitialAd = InterstitialAdManager.interstitialAd;
                    if (interstitialAd == null) {
                        adCallback.onFailure("Ad is not loaded yet.");
                    } else if (!InterstitialAdManager.isShowing && !AppOpenAdManager.isShowingAd) {
                        AdHelper.attachCallback(adCallback, interstitialAd);
                        InterstitialAdUnit interstitialAd2 = InterstitialAdManager.interstitialAd;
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
                Intrinsics.checkNotNullParameter("it", view);
                // Logged before navigating.
                AnalyticsLogger.logEvent("Setting_Screen_fav_click");
                Intent intent2 = new Intent(settingActivity, (Class<?>) FavourtiesActivity.class);
                settingActivity.startActivity(intent2);
                AdShowCallback adCallback2 = new AdShowCallback(3, null, settingActivity);
                if (!InterstitialAdManager.enabled) {
                    adCallback2.onFailure("Ads disabled by developer.");
                } else {
                    InterstitialAdUnit interstitialAd3 = InterstitialAdManager.interstitialAd;
                    if (interstitialAd3 == null) {
                        adCallback2.onFailure("Ad is not loaded yet.");
                    } else if (!InterstitialAdManager.isShowing && !AppOpenAdManager.isShowingAd) {
                        AdHelper.attachCallback(adCallback2, interstitialAd3);
                        InterstitialAdUnit interstitialAd4 = InterstitialAdManager.interstitialAd;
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
