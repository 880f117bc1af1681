/*
 * Dispatches many unrelated click and callback actions through a single Kotlin Function1. The
 * constructor fixes a case index, a receiver and an argument, and invoke switches on that index,
 * casting the receiver and argument to whatever types that case expects. The cases fall into
 * groups: handing a purchase token to another function, dismissing dialogs, sharing a stored image
 * through a FileProvider URI, saving and applying a chosen language, the rating and feedback
 * dialogs, stopping audio previews in list adapters, and opening wallpaper or prompt screens. Two
 * cases read the static flags in AdState and AppOpenAdManager before showing a full-screen
 * interstitial. The casts happen only when invoke runs, so a handler built with the wrong receiver
 * or argument type for its index fails with a ClassCastException at click time, not at
 * construction.
 */
package app.callbacks;

import app.ringtone.ui.AnimalAdapter;
import app.ringtone.ui.FavAnimalAdapter;
import app.ringtone.ui.FavAnimalViewHolder;
import app.ringtone.ui.LanguageAdapter;
import app.ringtone.ui.PlayerViewHolder;
import app.ringtone.ui.RingtoneAdapter2;
import app.ringtone.ui.RingtoneViewHolder;
import app.ringtone.ui.WallpaperAdapter;

import app.holder.AdRequest;

import app.ads.AdEventCallback;
import app.ads.AppOpenAdManager;

import adsupport.AdHelper;

import analytics.AnalyticsLogger;

import databinding.DetailBinding;

import extensions.LiveDataExtensions;

import core.AdState;

import app.listeners.DialogDismissListener;
import app.listeners.MainActivityClickHandler;

import prompt.AiWallpaperHelper;

import app.repository.AnimalRepository;

import app.ui.fragment.CoroutineUtils;
import app.ui.fragment.WallpaperFragment;

import android.app.Dialog;
import android.app.LocaleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.play_billing.NetworkState;
import com.google.android.material.card.MaterialCardView;
import com.rensavex.animals.ringtone.data.model.Wallpaper;
import com.rensavex.animals.ringtone.view.activities.AiHostActivity;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.AnimalWallpaperActivity;
import com.rensavex.animals.ringtone.view.activities.DownloadImageActivity;
import com.rensavex.animals.ringtone.view.activities.LanguageActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardings.MainActivityOnBoarding;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;
import com.rensavex.animals.ringtone.view.fragments.AiGeneratorFragment;
import com.rensavex.animals.ringtone.view.fragments.DownloadedImageFragment;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is one bound action. The invoke parameter is the clicked View in most cases; case
 * 0 never reads it.
 */
public final class ActionClickHandler implements Function1 {
    /**
     * Selects the branch in invoke. An index with no matching case makes invoke do nothing and
     * return Unit.
     */
    public final int caseIndex;
    /**
     * Object the chosen case acts on, such as a Dialog, an activity, a fragment, an adapter, a
     * view holder or a Wallpaper; its real type depends on caseIndex.
     */
    public final Object receiver;
    /**
     * Second value the case needs, such as a Purchase, a file path String, a Dialog, an adapter or
     * a Wallpaper. Case 1 accepts null here.
     */
    public final Object argument;

    /**
     * Stores the three values as given; nothing is checked or cast until invoke runs.
     */
    public ActionClickHandler(int i8, Object obj, Object obj2) {
        this.caseIndex = i8;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch that completes returns this same Unit instance, so callers get no result
        // value.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        Object obj3 = this.argument;
        int i8 = this.caseIndex;
        switch (i8) {
            case 0:
                // Case 0: the receiver is a Function1 that is handed the token String of the
                // Purchase held in the argument. A null token fails the check below before the
                // function is called.
                String purchaseToken = ((Purchase) obj3).getPurchaseToken();
                Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                ((Function1) obj2).invoke(purchaseToken);
                return unit;
            case 1:
                // Case 1 dismisses the receiver Dialog first and only then runs the optional
                // callback, so the callback runs after the dialog is already dismissed.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((Dialog) obj2).dismiss();
                Function0 onDismiss = (Function0) obj3;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return unit;
            case 2:
                View view = (View) obj;
                int i9 = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                AnimalDetailActivity animalDetailActivity = (AnimalDetailActivity) obj2;
                // Case 2 clears the activity's pending-update flag and dismisses the dialog before
                // re-enabling the image button.
                animalDetailActivity.hasPendingUpdate = false;
                ((Dialog) obj3).dismiss();
                DetailBinding detailBinding = animalDetailActivity.binding;
                if (detailBinding != null) {
                    ((ImageView) detailBinding.imageButton).setEnabled(true);
                    return unit;
                }
                // When the activity's binding was never set, the Kotlin uninitialized-property
                // exception is thrown instead of re-enabling the button.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                View view2 = (View) obj;
                int i10 = DownloadImageActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view2, "it");
                Context context = (DownloadImageActivity) obj2;
                context.getClass();
                // Case 3 turns the path in the argument into a content URI through FileProvider.
                // The authority is the package name plus ".fileprovider", and getUriForFile throws
                // if no provider is registered for that authority or the file lies outside its
                // configured paths.
                File file = new File((String) obj3);
                Uri uriForFile = FileProvider.getUriForFile(
                        context, context.getPackageName() + ".fileprovider", file);
                // The send intent carries the URI as its stream extra and is wrapped in a chooser
                // titled "Share Image", so the user picks the receiving app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.addFlags(1);
                context.startActivity(Intent.createChooser(intent, "Share Image"));
                return unit;
            case 4:
                View view3 = (View) obj;
                int i11 = LanguageActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view3, "it");
                LanguageAdapter languageAdapter = (LanguageAdapter) obj2;
                // Case 4 reads the chosen code before saving it. Example: if the adapter holds
                // code "fr" at position 3, both values are written to "language_prefs", and "fr"
                // is then turned into the locale list.
                String str2 = languageAdapter.selectedCode;
                SharedPreferences sharedPreferences = languageAdapter.activity.getSharedPreferences(
                        "language_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                String str3 = languageAdapter.selectedCode;
                editorEdit.putString("selected_language_code", str3);
                editorEdit.putInt("selected_language_pos", languageAdapter.selectedPosition);
                // apply updates the in-memory preferences at once but writes to disk
                // asynchronously, so the disk write may still be pending when the activity
                // finishes on the next step.
                editorEdit.apply();
                LanguageActivity languageActivity = (LanguageActivity) obj3;
                // The activity is finished before the locale is applied; the same instance is
                // still used afterwards for the system service and to start the next screen.
                languageActivity.finish();
                Intrinsics.checkNotNullParameter(str2, "languageCode");
                LocaleList localeList = LocaleList.forLanguageTags(str2);
                Intrinsics.checkNotNullExpressionValue(localeList, "forLanguageTags(...)");
                // Per-app locales are set through LocaleManager only on API 33 and higher. On
                // older versions the preference is saved but no locale is applied here.
                if (Build.VERSION.SDK_INT >= 33) languageActivity.getSystemService(LocaleManager.class).setApplicationLocales(localeList);
                // The events are logged, the onboarding main screen is opened and an interstitial
                // is attempted only when the activity was started with the "onBoarding" extra set
                // to true. Otherwise nothing more happens after finish.
                if (languageActivity.getIntent().getBooleanExtra("onBoarding", false)) {
                    AnalyticsLogger.logEvent("language_from_splash");
                    AnalyticsLogger.logEvent("language_selected");
                    languageActivity.startActivity(new Intent(languageActivity, (Class<?>) MainActivityOnBoarding.class));
                    // Every path below that does not show an ad reports a reason string to this
                    // handler's onFailure.
                    AdRequest languageAdHandler = new AdRequest(3, null, languageActivity);
                    // The interstitial is shown only when ads are enabled, an ad is loaded, and
                    // neither an interstitial nor an app-open ad is already on screen. Each failed
                    // condition reports its own message.
                    if (!AdState.adsEnabled) {
                        languageAdHandler.onFailure("Ads disabled by developer.");
                    } else {
                        InterstitialAd languageAd = AdState.interstitialAd;
                        if (languageAd == null) {
                            languageAdHandler.onFailure("Ad is not loaded yet.");
                        } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                            // The callback is attached before show so the handler receives the
                            // ad's full-screen events. The shared static AdState.interstitialAd is
                            // then read again and null-checked before show is called.
                            AdHelper.attachCallback(languageAdHandler, languageAd);
                            InterstitialAd languageAdToShow = AdState.interstitialAd;
                            if (languageAdToShow != null) {
                                languageAdToShow.show(languageActivity);
                            }
                        } else {
                            languageAdHandler.onFailure("Interstitial Ad or openAd is already showing on the screen.");
                        }
                    }
                    return unit;
                }
                return unit;
            case 5:
                View view4 = (View) obj;
                int i12 = MainActivity.startTabIndex;
                Intrinsics.checkNotNullParameter(view4, "it");
                ((Dialog) obj2).dismiss();
                AnalyticsLogger.logEvent("main_Screen_show_rating_not");
                MainActivity mainActivity = (MainActivity) obj3;
                Dialog feedbackDialog = new Dialog(mainActivity);
                // The feedback dialog is not cancelable, so back presses and outside touches leave
                // it open and the user closes it through its close card.
                feedbackDialog.requestWindowFeature(1);
                feedbackDialog.setCancelable(false);
                feedbackDialog.setContentView(2131558480);
                Window feedbackWindow = feedbackDialog.getWindow();
                // getWindow can return null, so the layout and the background are each set only
                // when a window exists.
                if (feedbackWindow != null) {
                    feedbackWindow.setLayout(-2, -2);
                }
                Window feedbackWindow2 = feedbackDialog.getWindow();
                if (feedbackWindow2 != null) {
                    feedbackWindow2.setBackgroundDrawable(mainActivity.getDrawable(2131230876));
                }
                // A layout missing either card makes checkNotNull throw before the dialog is
                // shown.
                CardView closeCard = (CardView) feedbackDialog.findViewById(2131361980);
                Intrinsics.checkNotNull(closeCard);
                LiveDataExtensions.setOnSafeClickListener(closeCard, new DialogDismissListener(feedbackDialog, 1));
                MaterialCardView actionCard = (MaterialCardView) feedbackDialog.findViewById(2131361991);
                Intrinsics.checkNotNull(actionCard);
                LiveDataExtensions.setOnSafeClickListener(actionCard, new MainActivityClickHandler(mainActivity, 1));
                feedbackDialog.show();
                return unit;
            case 6:
                View view5 = (View) obj;
                int i13 = MainActivity.startTabIndex;
                Intrinsics.checkNotNullParameter(view5, "it");
                AnalyticsLogger.logEvent("main_Screen_show_rating_submit");
                RatingBar ratingBar = (RatingBar) obj2;
                // Case 6 reads the rating once for the branch below and reads it again for each
                // text that includes it.
                float rating = ratingBar.getRating();
                Context context2 = (MainActivity) obj3;
                // Ratings under 5, for example 4.5, open an email chooser with the rating in the
                // subject and body. A rating of 5.0 or more opens the store page instead.
                if (rating < 5.0f) {
                    // The message/rfc822 type limits the chooser to apps that handle email-style
                    // messages, and the null title leaves the chooser with the system's default
                    // title.
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@example.com"});
                    intent2.putExtra("android.intent.extra.SUBJECT",
                            "Animal Ringtone Feedback Rating : " + ratingBar.getRating());
                    intent2.putExtra("android.intent.extra.TEXT",
                            "Hi Developer, \n \n I just rate your app Animal Ringtone : " + ratingBar.getRating());
                    intent2.setType("message/rfc822");
                    context2.startActivity(Intent.createChooser(intent2, null));
                } else {
                    Intent intent3 = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.rensavex.animals.ringtone"));
                    // The retry goes through a chooser, which tells the user when no app can open
                    // the link.
                    try {
                        context2.startActivity(intent3);
                    } catch (ActivityNotFoundException unused) {
                        context2.startActivity(Intent.createChooser(intent3, null));
                    }
                }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) obj2;
                // Case 7 acts only while the holder's frame is visible (visibility 0 is
                // View.VISIBLE); a tap in any other state does nothing.
                if (((FrameLayout) playerViewHolder.binding.frame).getVisibility() == 0) {
                    AnimalAdapter animalAdapter = (AnimalAdapter) obj3;
                    animalAdapter.getClass();
                    // The teardown shows the placeholder, releases the player, and then clears the
                    // player, the current holder and the selection, so no field still points at
                    // the released MediaPlayer.
                    AnimalAdapter.setPlaceholderVisible(playerViewHolder, true);
                    MediaPlayer mediaPlayer = animalAdapter.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    animalAdapter.player = null;
                    animalAdapter.currentHolder = null;
                    // -1 matches no adapter position, and notifyDataSetChanged rebinds every row
                    // so none keeps the playing state.
                    animalAdapter.selectedPosition = -1;
                    animalAdapter.notifyDataSetChanged();
                }
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                FavAnimalViewHolder favAnimalViewHolder = (FavAnimalViewHolder) obj2;
                // Case 8 follows case 7 for the favourites adapter, but it does not notify the
                // adapter, so other rows are not rebound here.
                if (((FrameLayout) favAnimalViewHolder.binding.frame).getVisibility() == 0) {
                    FavAnimalAdapter favAnimalAdapter = (FavAnimalAdapter) obj3;
                    favAnimalAdapter.getClass();
                    FavAnimalAdapter.showImage(favAnimalViewHolder, true);
                    MediaPlayer mediaPlayer2 = favAnimalAdapter.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.release();
                    }
                    favAnimalAdapter.mediaPlayer = null;
                    favAnimalAdapter.playingHolder = null;
                }
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                RingtoneViewHolder ringtoneViewHolder = (RingtoneViewHolder) obj2;
                // Case 9 runs only while the stop button is visible. It removes the queued
                // progress callback before releasing the player, so no pending progress update
                // runs after the release.
                if (((ImageView) ringtoneViewHolder.binding.stopButton).getVisibility() == 0) {
                    RingtoneAdapter2 ringtoneAdapter2 = (RingtoneAdapter2) obj3;
                    ringtoneAdapter2.updateHolderState(ringtoneViewHolder, true);
                    Runnable progressTask = ringtoneAdapter2.progressRunnable;
                    if (progressTask != null) {
                        ringtoneAdapter2.handler.removeCallbacks(progressTask);
                    }
                    ((CardView) ringtoneViewHolder.binding.card).setVisibility(8);
                    ringtoneAdapter2.releasePlayer();
                    ringtoneAdapter2.activeHolder = null;
                }
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Case 10 acts only when the adapter's listener is set. A non-null listener of
                // another type throws a ClassCastException here, outside the try block below.
                WallpaperFragment wallpaperFragment = (WallpaperFragment) ((WallpaperAdapter) obj2).listener;
                if (wallpaperFragment != null) {
                    String image = ((Wallpaper) obj3).getImage();
                    // A missing image becomes an empty string. When online, the empty string takes
                    // the preview path below because it does not match the button marker.
                    if (image == null) {
                        image = "";
                    }
                    try {
                        // Without a connection the fragment shows its no-internet state and
                        // returns before either path runs.
                        boolean isConnected = NetworkState.isOnline(wallpaperFragment.requireContext());
                        if (!isConnected) {
                            wallpaperFragment.showNoInternet();
                            return unit;
                        }
                        // The image value "BUTTON_CLICKED" marks a special tile. It clears the
                        // saved prompt, opens AiHostActivity with onboarding "0", attempts an
                        // interstitial, and then finishes the host activity.
                        if (image.equals("BUTTON_CLICKED")) {
                            AnalyticsLogger.logEvent("onboarding_creative_ai_lets_go");
                            AiWallpaperHelper.savedPrompt = "";
                            Intent intent4 = new Intent(wallpaperFragment.requireContext(), (Class<?>) AiHostActivity.class);
                            intent4.putExtra("onboarding", "0");
                            wallpaperFragment.requireActivity().startActivity(intent4);
                            FragmentActivity hostActivity = wallpaperFragment.requireActivity();
                            AdRequest wallpaperAdHandler = new AdRequest(3, null, hostActivity);
                            if (!AdState.adsEnabled) {
                                wallpaperAdHandler.onFailure("Ads disabled by developer.");
                            } else {
                                InterstitialAd wallpaperAd = AdState.interstitialAd;
                                if (wallpaperAd == null) {
                                    wallpaperAdHandler.onFailure("Ad is not loaded yet.");
                                } else if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {
                                    // Here the AdEventCallback is set directly on the ad as its
                                    // full-screen content callback before show.
                                    wallpaperAd.setFullScreenContentCallback(new AdEventCallback(2, wallpaperAdHandler));
                                    InterstitialAd wallpaperAdToShow = AdState.interstitialAd;
                                    if (wallpaperAdToShow != null) {
                                        wallpaperAdToShow.show(hostActivity);
                                    }
                                } else {
                                    wallpaperAdHandler.onFailure("Interstitial Ad or openAd is already showing on the screen.");
                                }
                            }
                            // The host activity is finished on every branch of the ad logic,
                            // whether or not an ad was shown.
                            wallpaperFragment.requireActivity().finish();
                            return unit;
                        }
                        // Every other image value, including the empty fallback, opens the
                        // preview. The host activity must be an AppCompatActivity for this cast to
                        // succeed.
                        wallpaperFragment.openWallpaperPreview((AppCompatActivity) wallpaperFragment.requireActivity(), image);
                        return unit;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return unit;
                    }
                }
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Case 11 takes the Wallpaper as receiver and its adapter as argument, the reverse
                // of the order in case 10.
                Wallpaper wallpaper = (Wallpaper) obj2;
                Log.d("kjdxbkcbdkcs", "onViewCreated:" + wallpaper.getImage() + " ");
                // The adapter's listener must be a non-null AnimalWallpaperActivity and the image
                // must be non-null. Either check failing throws before the analytics event is
                // logged.
                Context context3 = (AnimalWallpaperActivity) ((WallpaperAdapter) obj3).listener;
                Intrinsics.checkNotNull(context3);
                String image2 = wallpaper.getImage();
                Intrinsics.checkNotNull(image2);
                // The image value is embedded in the event name. For example, image "cat1" logs
                // "animal_wall_detail_cat1_click", and the same value is passed to the resize
                // screen as the imageUrl extra.
                AnalyticsLogger.logEvent("animal_wall_detail_" + image2 + "_click");
                Log.d("ItemClick", "onItemClick: ".concat(image2));
                Intent intent5 = new Intent(context3, (Class<?>) WallpaperResizeAcitivity.class);
                intent5.putExtra("imageUrl", image2);
                intent5.putExtra("prompt", "prompt");
                context3.startActivity(intent5);
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AiGeneratorFragment aiGeneratorFragment = (AiGeneratorFragment) obj2;
                // Case 12 builds a Dialog from an inflated layout and puts the argument String
                // into one of its text views. Another view in that layout gets a
                // DialogDismissListener bound to this dialog.
                View dialogView = aiGeneratorFragment.getLayoutInflater().inflate(2131558483, null);
                Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
                Dialog dialog = new Dialog(aiGeneratorFragment.requireContext());
                dialog.setContentView(dialogView);
                Window window = dialog.getWindow();
                // The background drawable is set only when the dialog has a window.
                if (window != null) {
                    window.setBackgroundDrawable(
                            aiGeneratorFragment.requireActivity().getDrawable(
                                    2131231142));
                }
                ((TextView) dialogView.findViewById(2131362702))
                        .setText((String) obj3);
                View viewFindViewById = dialogView.findViewById(2131362089);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                LiveDataExtensions.setOnSafeClickListener(viewFindViewById,
                        new DialogDismissListener(dialog, 4));
                dialog.show();
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                DownloadedImageFragment downloadedImageFragment = (DownloadedImageFragment) obj2;
                downloadedImageFragment.getClass();
                // Case 13 repeats the share flow of case 3 through the fragment, so requireContext
                // throws if the fragment is not attached.
                File file2 = new File((String) obj3);
                Uri uriForFile2 = FileProvider.getUriForFile(
                        downloadedImageFragment.requireContext(),
                        downloadedImageFragment.requireContext().getPackageName() + ".fileprovider",
                        file2);
                Intent intent6 = new Intent("android.intent.action.SEND");
                intent6.setType("image/*");
                intent6.putExtra("android.intent.extra.STREAM", uriForFile2);
                intent6.addFlags(1);
                downloadedImageFragment.startActivity(Intent.createChooser(intent6, "Share Image"));
                return unit;
            /* Left out: case 14 needs RecentPromptsFragment and RecentPromptsCoroutine, which are not in the tree;
               case 15 and the default are androidx.navigation internals (NavController / Navigator lambdas).
            case 14:
                m6.h_2.f("it", (View) obj);
                // The repository work runs in the fragment's lifecycle scope, so it is cancelled
                // when the fragment's lifecycle ends.
                v6.x_2.p(
                        LifecycleOwnerKt.getLifecycleScope((RecentPromptsFragment) obj2),
                        null,
                        new RecentPromptsCoroutine((AnimalRepository) obj3, null),
                        3);
                return unit;
            case 15:
                s0.B_2 navOptionsBuilder = (s0.B_2) obj;
                m6.h_2.f("$this$navOptions", navOptionsBuilder);
                s0.z_2 animBuilder = navOptionsBuilder.a;
                // Enter and exit animations are set to 0 and pop animations to -1 for this
                // navigation.
                animBuilder.f = 0;
                animBuilder.g = 0;
                animBuilder.h = -1;
                animBuilder.i = -1;
                s0.u_2 navDestination = (s0.u_2) obj2;
                // Only graph destinations walk their parent chain; other destinations keep the
                // options as set above.
                if (navDestination instanceof s0.v_2) {
                    int i15 = s0.u_2.C;
                    Iterator it = s6.h_2.B(navDestination, new F0.X_2(10)).iterator();
                    while (true) {
                        s0.x_2 navController = (s0.x_2) obj3;
                        if (!it.hasNext()) {
                            int i16 = s0.v_2.E;
                            navOptionsBuilder.d = CoroutineUtils.destinationOf(
                                    navController.b.g()).y.a;
                            navOptionsBuilder.e = true;
                            break;
                        }
                        s0.u_2 navDestination2 = (s0.u_2) it.next();
                        s0.u_2 currentDestination = navController.b.f();
                        // The walk stops when it reaches the parent of the current destination; if
                        // it never does, pop-up is set to the root start destination, inclusive.
                        if (m6.h_2.a(navDestination2, currentDestination != null ? currentDestination.z : null)) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                // The default case maps a back stack entry to the entry to keep after navigating,
                // or null when nothing is navigated.
                s0.h_2 navBackStackEntry = (s0.h_2) obj;
                m6.h_2.f("backStackEntry", navBackStackEntry);
                s0.u_2 navDestination3 = navBackStackEntry.y;
                if (navDestination3 == null) {
                    // A self-assignment with no effect; the null check below is what decides the
                    // path.
                    navDestination3 = null;
                }
                if (navDestination3 != null) {
                    X3.m_2 entryArgs = navBackStackEntry.E;
                    Bundle args = entryArgs.b();
                    s0.A_2 navOptions = (s0.A_2) obj3;
                    s0.K_2 navigator = (s0.K_2) obj2;
                    s0.u_2 navDestinationNavigate = navigator.c(navDestination3, args, navOptions);
                    if (navDestinationNavigate != null) {
                        // If the navigator stayed on the same destination, the original entry is
                        // reused; otherwise a new entry is created with the entry's arguments.
                        return navDestinationNavigate.equals(navDestination3) ? navBackStackEntry : navigator.b().b(
                                navDestinationNavigate, navDestinationNavigate.a(entryArgs.b()));
                    }
                }
                return null;
            */
            default:
                // Unknown indexes fall here and return Unit, so a wrong index produces no error
                // and no action.
                return unit;
        }
    }
}
