/*
 * Click listener whose action depends on kind. Kind 0 sets up a CardView so that its click runs an
 * ActionClickListener built from a RatingBar and a SettingActivity. Any other kind opens an
 * animal's detail screen from an AnimalAdapter row. The three Object fields are cast differently
 * for each kind, so their types must match the kind given to the constructor. On the detail path,
 * the animal's id is stored and the adapter's player is released before the screen opens. An
 * interstitial ad is then shown if ads are enabled, one is loaded and no other full-screen ad is
 * showing.
 */
package app.listeners;

import analytics.AnalyticsLogger;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;

import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;

import app.holder.AdRequest;
import adsupport.AdHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.AppOpenAdManager;
import app.call.controls.ActionClickListener;
import androidx.fragment.app.FragmentActivity;
import app.ringtone.ui.AnimalAdapter;
import core.AdState;
import kotlin.jvm.internal.Intrinsics;

public final class AnimalClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object animal;

    /**
     * Arguments are stored untyped. For kind 0, first is a CardView, second a RatingBar and animal
     * a SettingActivity. For any other kind, first is a String used in the analytics event name,
     * second an AnimalAdapter and animal an Animal.
     */
    public AnimalClickListener(Object o, Object o1, Object animal, int i8) {
        this.kind = i8;
        this.first = o;
        this.second = o1;
        this.animal = animal;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object animal = this.animal;
        Object second = this.second;
        Object first = this.first;
        switch (kind){
            case 0:

                int i9 = SettingActivity.NO_VALUE;
                // This click only installs the card's listener, so the card reacts on its own
                // later clicks, not on this one.
                ActionClickListener actionClickListener = new ActionClickListener(2, (RatingBar)second, (SettingActivity)animal);
                ((CardView)first).setOnClickListener(actionClickListener);

                break;
            default:
                // The event name is built from the first argument; for example, a first value of
                // "lion" logs frag_ring_lion_show.
                AnalyticsLogger.logEvent("frag_ring_" + ((String) first) + "_show");
                AnimalAdapter adapter2 = (AnimalAdapter) second;
                AnimalSharedPreferences animalSharedPreferences = new AnimalSharedPreferences(adapter2.activity);
                Animal animal2 = (Animal) animal;
                int id = animal2.getId();
                // The id is stored before the permission check, so it is saved even when the
                // permission screen opens instead of the details.
                animalSharedPreferences.storeAnimalId(id);
                // The player is released before leaving the list, so any preview stops before
                // either screen opens.
                adapter2.releasePlayer();
                FragmentActivity context = adapter2.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // The details screen needs permission to write system settings
                if (!Settings.System.canWrite(context)) {
                    Log.d("whatHappen", "onViewCreated:IFFFFF Granted  ");
                    if (!Settings.System.canWrite(context)) {
                        // Without the permission, the user is sent to the system write-settings
                        // screen for this package. The activity gets request code 1001 back in
                        // onActivityResult, and the details screen is not opened on this click.
                        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivityForResult(intent, 1001);
                    }
                } else {
                    // The details screen is started before the ad, so a shown interstitial appears
                    // on top of it.
                    Intent intent2 = new Intent(context, (Class<?>) AnimalDetailActivity.class);
                    context.startActivity(intent2);
                    AdRequest adCallback = new AdRequest(3, null, context);
                    if (!AdState.adsEnabled) {
                        adCallback.onFailure("Ads disabled by developer.");
                    } else {
                        InterstitialAd interstitialAd = AdState.interstitialAd;
                        if (interstitialAd == null) {
                            adCallback.onFailure("Ad is not loaded yet.");
                        } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                            AdHelper.attachCallback(adCallback, interstitialAd);
                            // The shared field is read again after the callback is attached, and
                            // the ad is shown only if the field is still non-null.
                            InterstitialAd interstitialAd2 = AdState.interstitialAd;
                            if (interstitialAd2 != null) {
                                interstitialAd2.show(context);
                            }
                        } else {
                            adCallback.onFailure("Interstitial Ad or openAd is already showing on the screen.");
                        }
                    }
                }


        }
    }
}
