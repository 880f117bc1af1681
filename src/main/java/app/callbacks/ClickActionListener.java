/*
 * Dispatches several callbacks through one Function1, chosen by kind. Kind 0 passes a purchase
 * lookup result on and then opens the billing flow. Kind 1 plays a favourite animal sound from a
 * list row, loading it first if it is not on disk. Kind 2 applies a sound as ringtone, alarm or
 * notification tone from a dialog, then tries an interstitial ad. Kind 3 starts an in-app update
 * when one is available and registers an install listener. The four Object fields hold each kind's
 * collaborators, so callers must pass objects that match the casts of the chosen kind.
 */
package app.callbacks;

import core.AdState;

import analytics.AnalyticsLogger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AppOpenAdManager;
import app.core.ProviderFactory;
import app.holder.AdRequest;
import app.ringtone.ui.FavAnimalAdapter;
import app.ringtone.ui.FavAnimalPlayCoroutine;
import app.ringtone.ui.FavAnimalViewHolder;
import app.ringtone.ui.RingtoneAdapter2;
import app.ringtone.util.PreferenceHelper;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.rensavex.animals.ringtone.data.model.FavAnimal;

/* R8 names of the navigation library's fragment-result internals (default case, left out below).
import common.AnimalConstants;
*/

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.binding.AnimalItemBinding;

import dialogs.DialogRingtoneBinding;

import kotlin.jvm.functions.Function1;

import adsupport.AdHelper;

/*
import host.ComponentHost;
import host.ResultRecord;
*/

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.update.ListenerWrapper;

/*
import results.ResultHandler;

import runtime.Flag;
*/

public final class ClickActionListener implements Function1 {
    // Selects which of the click behaviours below this instance performs.
    public final int kind;
    /**
     * Per kind: the BillingClient for kind 0, the FavAnimalViewHolder for kind 1, the
     * RingtoneAdapter2 for kind 2 and the AppUpdateManager for kind 3.
     */
    public final Object owner;
    /**
     * Per kind: the optional Function1 result callback for kind 0, the event tag for kind 1, the
     * DialogRingtoneBinding for kind 2 and the update mode string for kind 3.
     */
    public final Object label;
    /**
     * Per kind: the BillingFlowParams for kind 0, the FavAnimal for kind 1, the Dialog to dismiss
     * for kind 2 and the ListenerWrapper for kind 3.
     */
    public final Object data;
    /**
     * Per kind: the Activity for kind 0, the FavAnimalAdapter for kind 1, the sound URI string for
     * kind 2 and the host Activity for kind 3.
     */
    public final Object value;

    /**
     * Parameters come in the order label, owner, value, data, kind, which differs from the field
     * order, so callers must follow this signature.
     */
    public ClickActionListener(Object label, Object owner, Object value, Object data, int kind) {
        this.kind = kind;
        this.label = label;
        this.owner = owner;
        this.value = value;
        this.data = data;
    }

    /**
     * The argument is the result string for kind 0, the clicked View for kinds 1 and 2, and the
     * AppUpdateInfo for kind 3; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String result = (String) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // MultiTaskCallback sends "empty" when no queried purchase contains the product,
                // so the callback is skipped in that case, but the billing flow below is launched
                // either way.
                if (!result.equals("empty")) {
                    Function1 callback = (Function1) label;
                    if (callback != null) {
                        callback.invoke(result);
                    }
                }
                ((BillingClient) owner).launchBillingFlow((Activity) value, (BillingFlowParams) data);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                String tag = (String) label;
                // This event is logged on every tap, even when the play button is hidden and
                // nothing else happens.
                AnalyticsLogger.logEvent("326_" + tag + "_play_clicked_adapter");
                FavAnimalViewHolder holder = (FavAnimalViewHolder) owner;
                AnimalItemBinding binding = holder.binding;
                // Visibility 0 is View.VISIBLE, so the rest runs only while the play button is
                // shown; both click targets are disabled at once so repeated taps cannot start a
                // second load.
                if (((ImageView) binding.playButton).getVisibility() == 0) {
                    ((ImageView) binding.playButton).setClickable(false);
                    ((FrameLayout) binding.playFrame).setClickable(false);
                    FavAnimalAdapter adapter = (FavAnimalAdapter) value;
                    // Any sound the adapter is already playing is stopped before the loading
                    // layout is shown for this row.
                    adapter.stopPlayback();
                    ((RelativeLayout) binding.loadingLayout).setVisibility(0);
                    AnalyticsLogger.logEvent("326_" + tag + "_play_clicked_onboard");
                    FavAnimal animals = (FavAnimal) data;
                    // For an animal named Lion this gives audio_Lion.mp3 in the app's external
                    // files directory.
                    String fileName = "audio_" + animals.getAnimal_name() + ".mp3";
                    File file = new File(adapter.context.getExternalFilesDir(null), fileName);
                    // The adapter records the target file before branching, so both the cached
                    // path and the download coroutine refer to the same file.
                    adapter.playingFile = file;
                    // A cached file hides the loading layout (8 is View.GONE), restores both click
                    // targets and plays at once.
                    if (file.exists()) {
                        ((RelativeLayout) binding.loadingLayout).setVisibility(8);
                        ((ImageView) binding.playButton).setClickable(true);
                        ((FrameLayout) binding.playFrame).setClickable(true);
                        FavAnimalAdapter.showImage(holder, false);
                        String path = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        adapter.playFromPath(path);
                    } else {
                        // Not cached yet: fetch it in the lifecycle scope of the hosting screen.
                        Context context = holder.itemView.getContext();
                        LifecycleOwner lifecycleOwner;
                        // If the view's context is not a LifecycleOwner, no coroutine is launched,
                        // and the loading layout and disabled clicks set above stay as they are.
                        if (context instanceof LifecycleOwner) {
                            lifecycleOwner = (LifecycleOwner) context;
                        } else {
                            lifecycleOwner = null;
                        }
                        if (lifecycleOwner != null) {
                            // The coroutine receives the adapter, holder, animal and file, and is
                            // tied to the screen's lifecycle scope.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavAnimalPlayCoroutine(adapter, holder, animals, file, null));
                        }
                    }
                    // Set in both branches, so the adapter tracks this row as the playing one even
                    // while its download is still pending.
                    adapter.playingHolder = holder;
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Holds the label of each checked sound type; only its size is used later, to
                // choose the toast text.
                ArrayList arrayList = new ArrayList();
                DialogRingtoneBinding state = (DialogRingtoneBinding) label;
                CompoundButton ringtone = (CheckBox) state.ringtoneBox;
                boolean ringtoneChecked = ringtone.isChecked();
                RingtoneAdapter2 ringtoneAdapter2 = (RingtoneAdapter2) owner;
                if (ringtoneChecked) {
                    String ringtoneLabel = ringtoneAdapter2.activity.getResources().getString(2131952327);
                    Intrinsics.checkNotNullExpressionValue(ringtoneLabel, "getString(...)");
                    arrayList.add(ringtoneLabel);
                }
                CompoundButton alarm = (CheckBox) state.alarmBox;
                if (alarm.isChecked()) {
                    String alarmLabel = ringtoneAdapter2.activity.getResources().getString(2131951659);
                    Intrinsics.checkNotNullExpressionValue(alarmLabel, "getString(...)");
                    arrayList.add(alarmLabel);
                }
                CompoundButton notification = (CheckBox) state.notificationBox;
                if (notification.isChecked()) {
                    String notificationLabel = ringtoneAdapter2.activity.getResources().getString(2131952233);
                    Intrinsics.checkNotNullExpressionValue(notificationLabel, "getString(...)");
                    arrayList.add(notificationLabel);
                }
                AppCompatActivity activity = ringtoneAdapter2.activity;
                boolean isChecked = ringtone.isChecked();
                boolean isChecked2 = alarm.isChecked();
                boolean isChecked3 = notification.isChecked();
                Context context = ringtoneAdapter2.activity;
                // With exactly one type checked the first string is used; with zero, two or three
                // the second is used. For example, ringtone plus alarm gives size 2 and the second
                // string, followed by "!".
                String message = (arrayList.size() == 1 ? context.getResources().getString(2131951688) : context.getResources().getString(2131951687)) + "!";
                String soundUri = (String) value;
                // Apply each checked sound type; an unchecked type that still uses this sound goes back to the default.
                if (isChecked) {
                    // Type 1 goes with the ringtone box, type 4 with the alarm box and type 2 with
                    // the notification box, here and in the reset calls.
                    PreferenceHelper.setSystemSound(activity, 1, soundUri);
                } else {
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    // The stored URI is compared with this sound, so an unchecked type is reset
                    // only when this sound is the one currently saved for it.
                    SharedPreferences sP_RINGTONE = activity.getSharedPreferences("setRingtone", 0);
                    Intrinsics.checkNotNullExpressionValue(sP_RINGTONE, "getSharedPreferences(...)");
                    String savedRingtone = sP_RINGTONE.getString("setRingtone", "");
                    Intrinsics.checkNotNull(savedRingtone);
                    if (savedRingtone.equals(soundUri)) {
                        if (!isChecked) {
                            PreferenceHelper.resetRingtone(activity, 1);
                        }
                    }
                }
                if (isChecked2) {
                    PreferenceHelper.setSystemSound(activity, 4, soundUri);
                } else {
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    SharedPreferences sP_ALARMS = activity.getSharedPreferences("setAlarm", 0);
                    Intrinsics.checkNotNullExpressionValue(sP_ALARMS, "getSharedPreferences(...)");
                    String savedAlarm = sP_ALARMS.getString("setAlarm", "");
                    Intrinsics.checkNotNull(savedAlarm);
                    if (savedAlarm.equals(soundUri)) {
                        if (!isChecked2) {
                            PreferenceHelper.resetRingtone(activity, 4);
                        }
                    }
                }
                if (isChecked3) {
                    PreferenceHelper.setSystemSound(activity, 2, soundUri);
                } else {
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    SharedPreferences sP_NOTIFICATION = activity.getSharedPreferences("setNotification", 0);
                    Intrinsics.checkNotNullExpressionValue(sP_NOTIFICATION, "getSharedPreferences(...)");
                    String savedNotification = sP_NOTIFICATION.getString("setNotification", "");
                    Intrinsics.checkNotNull(savedNotification);
                    if (savedNotification.equals(soundUri)) {
                        if (!isChecked3) {
                            PreferenceHelper.resetRingtone(activity, 2);
                        }
                    }
                }
                // Length 0 is Toast.LENGTH_SHORT; the toast appears before any ad is shown.
                Toast.makeText(activity, message, 0).show();
                ProviderFactory factory = new ProviderFactory(11, activity);
                Intrinsics.checkNotNullParameter(activity, "<this>");
                AdRequest adRequest = new AdRequest(3, factory, activity);
                // When ads are disabled, none is loaded, or an interstitial or app-open ad is
                // already on screen, the ad request receives a reason string through showRating
                // instead of an ad being shown.
                if (!AdState.adsEnabled) {
                    adRequest.showRating("Ads disabled by developer.");
                } else {
                    InterstitialAd interstitialAd = AdState.interstitialAd;
                    if (interstitialAd == null) {
                        adRequest.showRating("Ad is not loaded yet.");
                    } else {
                        if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                            adRequest.showRating("Interstitial Ad or openAd is already showing on the screen.");
                        } else {
                            // The ad request is attached as the ad's callback before show, and the
                            // static ad is read again and null-checked before showing it.
                            AdHelper.attachCallback(adRequest, interstitialAd);
                            InterstitialAd ad = AdState.interstitialAd;
                            if (ad != null) {
                                ad.show(activity);
                            }
                        }
                    }
                }
                ((Dialog) data).dismiss();
                // The dialog is dismissed only after the settings, the toast and the ad decision.
                return Unit.INSTANCE;
            case 3:
                String mode = (String) label;
                AppUpdateManager launcher = (AppUpdateManager) owner;
                Activity hostActivity = (Activity) value;
                ListenerWrapper listener = (ListenerWrapper) data;
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // 2 is UpdateAvailability.UPDATE_AVAILABLE; in any other state no flow starts, but
                // the listener is still registered below.
                if (updateInfo.updateAvailability() == 2) {
                    try {
                        // Mode "0" starts a flexible update (type 0) with request code 100, and
                        // mode "1" an immediate update (type 1) with request code 200; any other
                        // mode starts nothing.
                        if (mode.equals("0")) {
                            launcher.startUpdateFlowForResult(updateInfo, 0, hostActivity, 100);
                        } else if (mode.equals("1")) {
                            launcher.startUpdateFlowForResult(updateInfo, 1, hostActivity, 200);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        // A failed start is only printed, and execution goes on to register the
                        // listener.
                        e.printStackTrace();
                    }
                }
                /* Play Core's registerListener inlined (library internals); the public registerListener() below does it.
                synchronized (launcher) {
                    ReviewListenerRegistry registry = launcher.registry;
                    synchronized (registry) {
                        registry.logger.log("registerListener");
                        registry.listeners.add(listener);
                        registry.flush();
                    }
                }
                */
                launcher.registerListener(listener);
                return Unit.INSTANCE;
            // Any other kind returns Unit without any other effect.
            default:
                /* The navigation library's fragment-result dispatch (internals under R8 names).
                ResultRecord record = (ResultRecord) obj;
                runtime.Intrinsics.checkParameterNotNull("it", record);
                ((Flag) label).value = true;
                AnimalConstants constants = AnimalConstants.INSTANCE;
                ((ResultHandler) owner).handle((ComponentHost) value, (Bundle) data, record, constants);
                */
                return Unit.INSTANCE;
        }
    }
}
