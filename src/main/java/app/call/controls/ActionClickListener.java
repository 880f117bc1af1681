package app.call.controls;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import analytics.AnalyticsLogger;

import app.holder.AdRequest;

import app.listeners.ViewClickAction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.NetworkState;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.rensavex.animals.ringtone.services.CallingService;
import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import app.listeners.IncomingCallOverlay;

import kotlin.jvm.internal.Intrinsics;

import app.core.ProviderFactory;

import app.ads.AppOpenAdManager;

import core.AdState;

import adsupport.AdHelper;

/**
 * One click listener for several screens; actionType selects the behaviour and decides which types
 * firstArg and secondArg are cast to, so a wrong pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object firstArg;
    public final Object secondArg;
    public ActionClickListener(int type, Object killApps, Object notifyResult) {
        this.actionType = type;
        this.firstArg = killApps;
        this.secondArg = notifyResult;
    }
    @Override
    public void onClick(View v) {
        // Each case's local read of a DEFAULT_VALUE, NO_VALUE or NO_RESOURCE constant is never
        // used.
        switch (actionType){
            // Case 0: firstArg is a Call and secondArg a CallingService; the call is ended and the
            // service's call screen is closed and cleared.
            case 0:
                int i0 = CallingService.DEFAULT_VALUE;
                Call call=(Call) firstArg;
                CallingService callingService=(CallingService)secondArg;
                // Any failure here is only logged, so callScreen can stay set if an earlier step
                // throws.
                try {
                    call.disconnect();
                    IncomingCallOverlay callScreen= callingService.callOverlay;
                    if (callScreen != null) {
                        callScreen.hideOverlay();
                    }
                    String str = "message is here";
                    call.reject(false,str);
                    Log.d("permission123","on call declined");
                    callingService.callOverlay = null;
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Case 1: firstArg is an AiGeneratorActivity and secondArg is the image URL to use
            // when the intent carries none.
            case 1:
                int i = AiGeneratorActivity.DEFAULT_VALUE;
                Context context = (AiGeneratorActivity) firstArg;
                if (!NetworkState.isOnline(context)) {
                    String string = context.getString(2131952458);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(context, string, 0).show();
                } else {
                    AnalyticsLogger.logEvent("RV_326_ai_wallpaper_to_apply_screen");
                    Intent intent = new Intent(context, WallpaperResizeAcitivity.class);
                    // This intent has just been created and holds no extras, so the URL read returns
                    // null and the URL always comes from secondArg.
                    Object obj = intent.getStringExtra("imageUrl");
                    if (obj == null) {
                        obj = secondArg;
                    }
                    intent.putExtra("imageUrl", (String) obj);
                    intent.putExtra("prompt", ((AiGeneratorActivity) firstArg).getIntent().getStringExtra("prompt"));
                    context.startActivity(intent);
                }
                break;
            // Case 2: firstArg is a RatingBar and secondArg a SettingActivity; below five stars a
            // feedback email opens, otherwise the store listing opens.
            case 2:
                int i1 = SettingActivity.NO_VALUE;
                float myRating = ((RatingBar) firstArg).getRating();
                if(myRating<5.0F) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Animal Ringtone Feedback" + " " + "Rating : " + ((RatingBar) firstArg).getRating());
                    intent.putExtra(Intent.EXTRA_TEXT, "Hi Developer, " + "\n" + " \n" + " I just rate your app Animal Ringtone : " + ((RatingBar) firstArg).getRating());
                    intent.setType("message/rfc822");
                    ((SettingActivity) secondArg).startActivity(Intent.createChooser(intent, null));
                }else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.animals.ringtone"));
                    try {
                        ((SettingActivity) secondArg).startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        try {
                            ((SettingActivity)secondArg).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.animals.ringtone")));
                        } catch (ActivityNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                break;
            // Case 3: the loading dialog is dismissed before the ad so the two are not on screen
            // together.
            case 3:
                int i2 = WallpaperResizeAcitivity.NO_RESOURCE;
                ((BottomSheetDialog) firstArg).dismiss();
                showInterstitialAdAndCall((WallpaperResizeAcitivity) secondArg);
                break;
            /* Left out: material Snackbar.setAction's click lambda (library: run the listener, then
               dispatchDismiss(DISMISS_EVENT_ACTION)); no app code builds this kind.
            // Any other type: firstArg is an ActionDialog and secondArg the action to run; the
            // dialog is closed only after the action has run.
            default:
                ActionDialog actionDialog = (ActionDialog) firstArg;
                ((ViewClickAction) secondArg).onClick(v);
                actionDialog.close(1);
            */
        }
    }
    /**
     * Each failing check reports to adRequest.onFailure with its reason. The ad is shown only when
     * ads are enabled, one is loaded, and neither an interstitial nor an app-open ad is already on
     * screen.
     */
    private void showInterstitialAdAndCall(WallpaperResizeAcitivity activity) {
        ProviderFactory callBack = new ProviderFactory(9, activity);
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AdRequest adRequest = new AdRequest(3,callBack,activity);
        if (!AdState.adsEnabled) {
            adRequest.onFailure("Ads disabled by developer.");
        } else {
            InterstitialAd currentAd = AdState.interstitialAd;
            if (currentAd == null) {
                adRequest.onFailure("Ad is not loaded yet.");
            } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                adRequest.onFailure("Interstitial Ad or openAd is already showing on the screen.");
            } else {
                AdHelper.attachCallback(adRequest, currentAd);
                // The loaded ad is read again after the callback is attached, and nothing is shown
                // if it has since become null.
                InterstitialAd currentAd2 = AdState.interstitialAd;
                if (currentAd2 != null) {
                    currentAd2.show(activity);
                }
            }
        }
    }
}
