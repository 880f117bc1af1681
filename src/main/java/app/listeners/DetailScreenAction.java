/*
 * Handles the clicks of the animal detail screen through one Function1 whose action code, fixed at
 * construction, picks the branch run on each call with the clicked View. The branches cover
 * setting a contact tone, going back, opening wallpapers, speaking the name, opening the info
 * page, playing, pausing and setting the ringtone. All of them read or change fields of the shared
 * AnimalDetailActivity, such as animalName, binding and textToSpeech. Audio is kept in the app's
 * external files directory as audio_<animal name>.mp3, and whether that file exists decides
 * between using it at once and launching a coroutine on the activity's lifecycle scope. The
 * wallpapers and info branches end with the same interstitial-ad gate.
 */
package app.listeners;

import app.ads.AppOpenAdManager;
import analytics.AnalyticsLogger;
import app.holder.AdRequest;
import databinding.DetailBinding;
import core.AdState;
import app.repository.AnimalRepository;
import adsupport.AdHelper;
import app.wallpaper.download.RingtoneStorage;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.AnimalWallpaperActivity;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.Locale;

/**
 * Any action outside 0 to 6 falls to the default branch, the ringtone-set flow, and every branch
 * returns Unit.
 */
public final class DetailScreenAction implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final AnimalDetailActivity activity;

    public DetailScreenAction(AnimalDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The argument is cast to View before the null check, so a non-View throws ClassCastException
     * and null throws from checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        AnimalDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                View it0 = (View) arg;
                int defaultValue0 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it0, "it");
                activity.getClass();
                // A result of 0 is PackageManager.PERMISSION_GRANTED; both read and write contacts
                // must be granted to go on.
                int readPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS");
                boolean hasReadContacts = (readPermission == 0);

                int writePermission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS");
                boolean hasWriteContacts = (writePermission == 0);

                if (!hasReadContacts || !hasWriteContacts) {
                    // Contacts permissions missing: show the rationale or request them
                    if (RingtoneStorage.shouldShowContactsRationale(activity)) {
                        RingtoneStorage.showContactsRationale(activity);
                    } else {
                        RingtoneStorage.requestContactsPermissions(activity);
                    }
                    // After asking, this call stops here: no analytics event is logged and the
                    // contact picker is not launched.
                    return unit;
                }

                // String concatenation turns a null animalName into "null" in this event name,
                // while the second event is logged only for a non-null name.
                AnalyticsLogger.logEvent("RV_326_details_screen_" + (activity.animalName) + "_contact_tone_set");

                if (activity.animalName != null) {
                    AnalyticsLogger.logEvent("RV_326_" + (activity.animalName) + "_animal_details_screen_set_contact_tone");
                }

                try {
                    // The picker launcher takes no input, so null is passed; any exception from
                    // launching is answered with a short toast instead of propagating.
                    activity.pickerLauncher.launch(null);
                } catch (Exception e) {
                    Toast.makeText(activity, "No contact app available", Toast.LENGTH_SHORT).show();
                    return unit;
                }

                return unit;
            case 1:
                View it1 = (View) arg;
                int defaultValue1 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it1, "it");
                // Both the event and finish() sit in the try, so a failure in either is only
                // printed and the handler still returns Unit.
                try {
                    AnalyticsLogger.logEvent("animal_" + (activity.animalName) + "_screen_back");
                    activity.finish();
                } catch (Exception unused) {
                    unused.printStackTrace();
                }

                return unit;
            case 2:
                View it2 = (View) arg;
                int defaultValue2 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it2, "it");

                AnalyticsLogger.logEvent("animal_" + (activity.animalName) + "_screen_wall_clicked");

                String animalName2 = activity.animalName;
                if (animalName2 == null) animalName2 = "";

                AnalyticsLogger.logEvent("RV_326_" + animalName2 + "_animal_details_screen_wallpapers_viewed");

                Intent intent = new Intent(activity, AnimalWallpaperActivity.class);
                // The extra carries the raw animalName, which may be null, unlike the empty-string
                // fallback used for the event above.
                intent.putExtra("animalName", activity.animalName);
                activity.startActivity(intent);

                String animalName = activity.animalName;
                if (animalName == null) animalName = "";

                // viewModel is a late-initialised field: if it has not been set, this throws
                // UninitializedPropertyAccessException and the ad step below is never reached.
                AnimalRepository animalRepository = activity.viewModel;
                if (animalRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                animalRepository.favoritesState.postValue(null);

                AdRequest adCallback = new AdRequest(3, null, activity);

                // Three checks run in order, each reporting its reason through onAdNotShown: ads
                // switched off, no interstitial loaded, or an interstitial or app-open ad already
                // on screen; only when all pass is the callback attached and the ad shown over
                // this activity.
                if (!AdState.adsEnabled) {
                    adCallback.onAdNotShown("Ads disabled by developer.");
                } else {
                    InterstitialAd interstitialAd = AdState.interstitialAd;
                    if (interstitialAd == null) {
                        adCallback.onAdNotShown("Ad is not loaded yet.");
                    } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                        adCallback.onAdNotShown("Interstitial Ad or openAd is already showing on the screen.");
                    } else {
                        AdHelper.attachCallback(adCallback, interstitialAd);
                        // The ad is read from AdState again after the callback is attached; if
                        // that slot is null by then, nothing is shown and onAdNotShown is not
                        // called.
                        InterstitialAd interstitialAd2 = AdState.interstitialAd;
                        if (interstitialAd2 != null) {
                            interstitialAd2.show(activity);
                        }
                    }
                }

                return unit;
            case 3:
                View it3 = (View) arg;
                int defaultValue3 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it3, "it");
                AnalyticsLogger.logEvent("animal_" + (activity.animalName) + "_screen_pron_clicked");
                // Any animal audio is stopped before the name is spoken, so the two do not play
                // together.
                activity.stopAudioPlayback();

                String word = activity.displayName;
                if (word != null) {
                    // The language comes from the private "language_prefs" file, key
                    // "selected_language_code", defaulting to "en"; a stored code such as "fr"
                    // becomes new Locale("fr"), and the result of setLanguage is not checked.
                    String langCode = activity.getSharedPreferences("language_prefs", 0).getString("selected_language_code", "en");
                    TextToSpeech textToSpeech = activity.textToSpeech;
                    if (textToSpeech == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                        throw null;
                    }
                    textToSpeech.setLanguage(langCode != null ? new Locale(langCode) : null);
                    TextToSpeech textToSpeech2 = activity.textToSpeech;
                    if (textToSpeech2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                        throw null;
                    }
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, which drops any pending speech, so
                    // repeated taps restart the word rather than queueing it.
                    textToSpeech2.speak(word, 0, null, null);
                }

                return unit;
            case 4:
                View it4 = (View) arg;
                int defaultValue4 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it4, "it");

                // A null name returns before the info button is disabled, so the button stays
                // tappable.
                if (activity.animalName == null) {
                    Log.e("AnimalDetail", "animalName is null!");
                    return unit;
                }

                DetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The info button's enabled state guards against repeated taps: a disabled button
                // ends the call, and the first accepted tap disables it; nothing in this handler
                // enables it again.
                if (!((ImageView) binding.ivInfo).isEnabled()) {
                    return unit;
                }

                DetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding2.ivInfo).setEnabled(false);

                AnalyticsLogger.logEvent("animal_" + (activity.animalName) + "_screen_info_clicked");

                String name = activity.animalName;
                // This cannot fail here, because a null name already returned above.
                Intrinsics.checkNotNull(name);
                AnalyticsLogger.logEvent("RV_326_" + name + "_animal_details_screen_wikipedia_page_viewed");

                activity.stopAudioPlayback();

                // The info page is opened in a coroutine on the activity's lifecycle scope, which
                // is cancelled when the activity is destroyed; the ad gate below runs right away
                // without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ShowWikipediaCoroutineKt.showWikipediaCoroutine(activity, c));

                AdRequest adCallback2 = new AdRequest(3, null, activity);

                // Same three-step ad gate as the wallpapers branch, with the same second read of
                // the ad before showing it.
                if (!AdState.adsEnabled) {
                    adCallback2.onAdNotShown("Ads disabled by developer.");
                } else {
                    InterstitialAd interstitialAd = AdState.interstitialAd;
                    if (interstitialAd == null) {
                        adCallback2.onAdNotShown("Ad is not loaded yet.");
                    } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                        adCallback2.onAdNotShown("Interstitial Ad or openAd is already showing on the screen.");
                    } else {
                        AdHelper.attachCallback(adCallback2, interstitialAd);
                        InterstitialAd interstitialAd2 = AdState.interstitialAd;
                        if (interstitialAd2 != null) {
                            interstitialAd2.show(activity);
                        }
                    }
                }
                return unit;
            case 5:
                View it5 = (View) arg;
                int defaultValue5 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it5, "it");
                AnalyticsLogger.logEvent("animal_" + (activity.animalName) + "_screen_play");

                // Play swaps the play icon (8, GONE) for the pause icon (0, VISIBLE) and makes
                // both unclickable while audio is being prepared; this handler does not make them
                // clickable again.
                DetailBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding3.ivPlayAudio).setVisibility(8);

                DetailBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding4.ivPauseAudio).setVisibility(0);

                DetailBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding5.ivPauseAudio).setClickable(false);

                DetailBinding binding6 = activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding6.ivPlayAudio).setClickable(false);

                Animal animal = activity.animal;
                // For an animal named Lion the file is audio_Lion.mp3 in
                // getExternalFilesDir(null); a null animal yields audio_null.mp3.
                String fileName = "audio_" + (animal != null ? animal.getAnimal_name() : null) + ".mp3";

                File audioFile = new File(activity.getExternalFilesDir(null), fileName);

                // A cached file is prepared for playback at once; otherwise AnimalAudioLoader runs
                // on the lifecycle scope with the same target file.
                if (audioFile.exists()) {
                    String path = audioFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    activity.prepareAudio(path);
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AnimalAudioLoader(activity, audioFile).invoke(c));
                }

                return unit;
            case 6:
                View it6 = (View) arg;
                int defaultValue6 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it6, "it");
                DetailBinding binding7 = activity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout progressBar = (RelativeLayout) binding7.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // Pause acts only while the progress overlay is not VISIBLE (0), so a tap while
                // audio is still loading does nothing; otherwise the icons swap back to play and
                // playback stops.
                if (progressBar.getVisibility() != 0) {
                    DetailBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivPauseAudio = (ImageView) binding8.ivPauseAudio;
                    Intrinsics.checkNotNullExpressionValue(ivPauseAudio, "ivPauseAudio");
                    ivPauseAudio.setVisibility(8);

                    DetailBinding binding9 = activity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivPlayAudio = (ImageView) binding9.ivPlayAudio;
                    Intrinsics.checkNotNullExpressionValue(ivPlayAudio, "ivPlayAudio");
                    ivPlayAudio.setVisibility(0);

                    activity.stopAudioPlayback();
                }
                return unit;
            default:
                View it7 = (View) arg;
                int defaultValue7 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Set ringtone first stops playback, then uses the same audio_<name>.mp3 path as
                // the play branch.
                activity.stopAudioPlayback();

                AnalyticsLogger.logEvent("animal_" + (activity.animalName) + "_screen_set_clicked");

                Animal animal2 = activity.animal;
                String fileName2 = "audio_" + (animal2 != null ? animal2.getAnimal_name() : null) + ".mp3";

                File audioFile2 = new File(activity.getExternalFilesDir(null), fileName2);

                // A cached file hides the progress overlay and opens the ringtone dialog directly;
                // a missing one shows the overlay (0, VISIBLE) and hands the file to
                // playAudioCoroutine on the lifecycle scope.
                if (audioFile2.exists()) {
                    DetailBinding binding10 = activity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding10.progressBar).setVisibility(8);
                    activity.showSetRingtoneDialog();
                } else {
                    DetailBinding binding11 = activity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding11.progressBar).setVisibility(0);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PlayAudioCoroutineKt.playAudioCoroutine(activity, audioFile2, c));
                }
                return unit;
        }
    }
}
