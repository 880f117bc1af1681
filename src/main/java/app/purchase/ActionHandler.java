/*
 * One Kotlin-style callback class whose caseIndex picks one of five unrelated UI actions when
 * invoke runs: filling the subscription plan grid once offers arrive, applying the sound uses
 * picked in a dialog, toggling a favourite, selecting an AI wallpaper theme, and opening an animal
 * from the favourites list. The three Object fields hold case-specific values that invoke casts
 * back to their real types, so the constructor used must match the case. Case 0 writes the sorted
 * offer list into a shared Ref.ObjectRef that PurchaseHandler later reads by index.
 */
package app.purchase;

import app.coordinator.ItemComparator;

import analytics.AnalyticsLogger;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.DetailBinding;
import databinding.PickerDialogBinding;
import databinding.AiWallpaperBinding;

import app.databinding.PurchaseDialogBinding;

import app.ui.PlanAdapter;

import app.holder.AdRequest;

import app.wallpaper.download.RingtoneStorage;

import app.listeners.ToggleFavoriteCoroutineKt;

import app.ringtone.ui.FavAnimalAdapter;
import app.ringtone.ui.ThemeAdapter;
import app.ringtone.ui.ThemeViewHolder;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import core.AdState;

import app.ads.AdEventCallback;
import app.ads.AppOpenAdManager;

import app.core.ProviderFactory;

import app.ringtone.util.PreferenceHelper;

// The library case merged into this class (default: a fragment-lifecycle observer registration) is left out: it needs the fragment library's internals.
/*
import screens.Fragment;
import screens.LifecycleHost;

import observers.ObserverHolder;
*/

import kotlin.text.StringsKt;

/*
import specs.ObserverSpec;
*/

import kotlinx.coroutines.BuildersKt;

import adsupport.AdHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;
import com.rensavex.animals.ringtone.data.model.FavAnimal;
import com.rensavex.animals.ringtone.data.model.Theme;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActionHandler implements Function1 {

    /**
     * Main case value: the offer holder in case 0, the picker dialog binding in case 1, the
     * favourite holder in case 2, the theme view holder in case 3 and the event tag string in case
     * 4.
     */
    public final Object payload;
    /**
     * Object acted on: the offers list in case 0, the detail activity in cases 1 and 2, the
     * ThemeAdapter in case 3 and the FavAnimalAdapter in case 4.
     */
    public final Object owner;
    /**
     * Chooses the branch in invoke; any value other than 0 to 4 does nothing and only returns
     * Unit.
     */
    public final int caseIndex;
    /**
     * Extra argument: the purchase dialog binding in case 0, the dialog to dismiss in case 1, the
     * favourite index in case 2, the tapped Theme in case 3 and the FavAnimal in case 4.
     */
    public final Object extra;

    /**
     * Builds the case 0 handler; the activity argument is not stored.
     */
    public ActionHandler(Ref.ObjectRef purchaseResult, List offers, PurchaseDialogBinding views, Activity activity) {
        caseIndex = 0;
        this.payload = purchaseResult;
        this.owner = offers;
        this.extra = views;
    }

    /**
     * Builds the case 2 favourite-toggle handler.
     */
    public ActionHandler(AnimalDetailActivity activity, Ref.ObjectRef holder, Integer index) {
        caseIndex = 2;
        this.owner = activity;
        this.payload = holder;
        this.extra = index;
    }

    /**
     * General form for the other cases; the caller must pass objects of the types the chosen case
     * casts to, or invoke throws ClassCastException.
     */
    public ActionHandler(Object payload, Object owner, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        Object localObj = payload;

        // caseIndex selects which action this instance performs.
        switch (caseIndex) {
            case 0:
                Iterable purchased = (List) obj;
                Intrinsics.checkNotNullParameter(purchased, "purchasedList");

                // Sorts a copy of the offers with ItemComparator(2) and stores it in the shared
                // holder, so the plan index PurchaseHandler later reads refers to this sorted
                // order, not the order in which the offers arrived.
                List filtered = CollectionsKt.sortedWith((List) owner, new ItemComparator(2));
                Ref.ObjectRef holder = (Ref.ObjectRef) localObj;
                holder.element = filtered;

                // Loading is over: the spinner is hidden (8 is View.GONE) and the purchase button
                // is enabled again.
                PurchaseDialogBinding views = (PurchaseDialogBinding) extra;
                ((ProgressBar) views.progressBar).setVisibility(8);
                ((MaterialButton) views.purchaseButton).setEnabled(true);

                RecyclerView recyclerView = (RecyclerView) views.recyclerView;
                // Plans are laid out three per row.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));

                TextView priceLabel = (TextView) views.priceLabel;
                Object holderData = holder.element;
                Intrinsics.checkNotNull(holderData);
                List dataSet = (List) holderData;

                // Keeps the first element of each pair as a name; the list is presized to the
                // input size, or to 10 when that size is unknown.
                ArrayList itemNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(purchased, 10));
                Iterator iterator = purchased.iterator();
                while (iterator.hasNext()) {
                    Pair namedItem = (Pair) iterator.next();
                    itemNames.add((String) namedItem.getFirst());
                }

                // The adapter gets the price label to update, the sorted offers and the names in
                // purchased-list order, so offers and names are matched only by position.
                recyclerView.setAdapter(new PlanAdapter(priceLabel, dataSet, itemNames));
                break;

            case 1:
                // Runs when the picker dialog is confirmed: each ticked box becomes a stored
                // preference for this animal, then a toast is shown, an interstitial is tried and
                // the dialog is dismissed.
                View clickedView = (View) obj;
                int value = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(clickedView, "it");

                // Collects one label per ticked box; the contact box adds the ringtone label.
                List log = new ArrayList();
                PickerDialogBinding binding = (PickerDialogBinding) localObj;
                CheckBox ringtoneBox = (CheckBox) binding.ringtoneBox;
                if (ringtoneBox.isChecked()) {
                    String label = ((AnimalDetailActivity) owner).getResources().getString(R.string.ringtone);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", label);
                    log.add(label);
                }

                CheckBox alarmBox = (CheckBox) binding.alarmBox;
                if (alarmBox.isChecked()) {
                    String label = ((AnimalDetailActivity) owner).getResources().getString(R.string.alarm);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", label);
                    log.add(label);
                }

                CheckBox notificationBox = (CheckBox) binding.notificationBox;
                if (notificationBox.isChecked()) {
                    String label = ((AnimalDetailActivity) owner).getResources().getString(R.string.notification);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", label);
                    log.add(label);
                }

                CheckBox contactBox = (CheckBox) binding.contactBox;
                if (contactBox.isChecked()) {
                    String label = ((AnimalDetailActivity) owner).getResources().getString(R.string.ringtone);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", label);
                    log.add(label);
                }

                AnimalDetailActivity detailActivity = (AnimalDetailActivity) owner;
                String animalName = detailActivity.animalName;
                Intrinsics.checkNotNull(animalName);

                boolean isRingtoneChecked = ringtoneBox.isChecked();
                boolean isAlarmChecked = alarmBox.isChecked();
                boolean isNotificationChecked = notificationBox.isChecked();
                boolean isContactChecked = contactBox.isChecked();

                // With exactly one label the toast reads the animal name, a space and that label,
                // e.g. only the alarm box ticked gives the name plus the alarm string; with zero
                // or several labels the text is built by concatStrings from the name and the
                // ringtone string.
                String message = (log.size() == 1)
                        ? detailActivity.animalName + " " + log.get(0)
                        : AdHelper.concatStrings(detailActivity.animalName, " ", detailActivity.getResources().getString(R.string.ringtone), " ");

                // Ringtone (code 1, file setRingtone), alarm (code 4, file setAlarm) and
                // notification (code 2, file setNotification) follow one rule: a ticked box stores
                // this animal under its code, an unticked box clears the code only when the name
                // stored in that file equals this animal, so unticking never removes another
                // animal's setting.
                if (isRingtoneChecked) {
                    PreferenceHelper.setPreference(detailActivity, 1, animalName);
                } else {
                    SharedPreferences prefs = detailActivity.getSharedPreferences("setRingtone", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    String rawAnimalName = prefs.getString("setRingtone", "");
                    Intrinsics.checkNotNull(rawAnimalName);
                    if (rawAnimalName.equals(animalName)) {
                        PreferenceHelper.clearPreference(detailActivity, 1);
                    }
                }

                if (isAlarmChecked) {
                    PreferenceHelper.setPreference(detailActivity, 4, animalName);
                } else {
                    SharedPreferences prefs = detailActivity.getSharedPreferences("setAlarm", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    String rawAnimalName = prefs.getString("setAlarm", "");
                    Intrinsics.checkNotNull(rawAnimalName);
                    if (rawAnimalName.equals(animalName)) {
                        PreferenceHelper.clearPreference(detailActivity, 4);
                    }
                }

                if (isNotificationChecked) {
                    PreferenceHelper.setPreference(detailActivity, 2, animalName);
                } else {
                    SharedPreferences prefs = detailActivity.getSharedPreferences("setNotification", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    String rawAnimalName = prefs.getString("setNotification", "");
                    Intrinsics.checkNotNull(rawAnimalName);
                    if (rawAnimalName.equals(animalName)) {
                        PreferenceHelper.clearPreference(detailActivity, 2);
                    }
                }

                // A ticked contact box stores the animal name under setContact and writes a
                // custom_ringtone value into the contact picked earlier.
                if (isContactChecked) {
                    String log2 = "AnimalDetailActivity, Contact Name: " + RingtoneStorage.getContact(detailActivity).getFirst();
                    Intrinsics.checkNotNullParameter("mess", log2);
                    Log.e("Animal_Log", log2);

                    // The contact id is the first element of the pair returned by getContact, read
                    // as a long.
                    long contactId = ((Number) RingtoneStorage.getContact(detailActivity).getFirst()).longValue();

                    // The binding is used only for the debug log of the play icon's visibility,
                    // but when it is unset this throws before any contact is changed.
                    DetailBinding detailBinding = detailActivity.binding;
                    if (detailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    Log.d("ContactPicked", "Play Audio Icon Visible: " + (((ImageView) detailBinding.playIcon).getVisibility() == 0));
                    // resetPreferences runs before the new contact mapping is written.
                    PreferenceHelper.resetPreferences(detailActivity);
                    String nameToStore = detailActivity.animalName;
                    if (nameToStore != null) {
                        SharedPreferences prefs = detailActivity.getSharedPreferences("setContact", 0);
                        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("setContact", nameToStore);
                        editor.apply();

                        ContentValues values = new ContentValues();
                        // The stored ringtone value is whatever lookupContactId returns for this
                        // animal, turned into a string.
                        values.put("custom_ringtone", String.valueOf(PreferenceHelper.lookupContactId(detailActivity, nameToStore)));
                        // Updates the contacts provider row for that id, which needs contacts
                        // write permission at run time.
                        Uri updateUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
                        Intrinsics.checkNotNullExpressionValue(updateUri, "withAppendedId(...)");
                        detailActivity.getContentResolver().update(updateUri, values, null, null);
                    }
                } else if (RingtoneStorage.getContactName(detailActivity).equals(animalName)) {
                    // Unticked contact box: the contact mapping is dropped only when it belongs to
                    // this animal, then saved again as id 0 with an empty name.
                    PreferenceHelper.resetPreferences(detailActivity);
                    RingtoneStorage.clearContact(detailActivity);
                    RingtoneStorage.saveContact(detailActivity, 0L, "");
                }

                // With no box ticked the noty string is shown instead of the built message.
                if (!isContactChecked && !isRingtoneChecked && !isAlarmChecked && !isNotificationChecked) {
                    String noSelection = detailActivity.getResources().getString(R.string.noty);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", noSelection);
                    Toast.makeText(detailActivity, noSelection, 0).show();
                } else {
                    Toast.makeText(detailActivity, message, 0).show();
                }

                // The request's fail method receives the reason whenever the interstitial is not
                // shown.
                ProviderFactory adRequest = new ProviderFactory(6, detailActivity);
                AdRequest request = new AdRequest(3, adRequest, detailActivity);

                // The interstitial is shown only when ads are on, one is loaded and neither it nor
                // an app-open ad is already on screen; every other path calls fail with its
                // reason.
                if (!AdState.adsEnabled) {
                    request.fail("Ads disabled by developer.");
                } else {
                    InterstitialAd ad = AdState.interstitialAd;
                    if (ad == null) {
                        request.fail("Ad is not loaded yet.");
                    } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                        request.fail("Interstitial Ad or openAd is already showing on the screen.");
                    } else {
                        AdHelper.showAd(request, ad);
                        // Re-reads the shared field after showAd, so show is skipped if it was
                        // cleared in between.
                        InterstitialAd finalAd = AdState.interstitialAd;
                        if (finalAd != null) finalAd.show(detailActivity);
                    }
                }

                ((Dialog) extra).dismiss();
                break;

            case 2:
                View view = (View) obj;
                int id = AnimalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                AnimalDetailActivity detail = (AnimalDetailActivity) owner;

                // Logs an event named after the animal, then toggles the favourite in a coroutine
                // on the activity's lifecycle scope, which is cancelled when the activity is
                // destroyed.
                AnalyticsLogger.logEvent("animal_" + detail.animalName + "_screen_fav");
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(detail),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (s, c) -> ToggleFavoriteCoroutineKt.toggleFavoriteCoroutine((Ref.ObjectRef) localObj, (Integer) extra, detail, c)
                );
                break;

            case 3:
                View clicked = (View) obj;
                Intrinsics.checkNotNullParameter(clicked, "it");

                // The holder's position is read at click time, so it matches the row's current
                // place in the list.
                int adapterPos = ((ThemeViewHolder) localObj).getAdapterPosition();
                ThemeAdapter adapter = (ThemeAdapter) owner;

                // Tapping the selected theme deselects it (-1); tapping another moves the
                // selection and redraws both rows, e.g. with row 2 selected, tapping row 5 redraws
                // rows 2 and 5.
                if (adapter.selectedPosition == adapterPos) {
                    adapter.selectedPosition = -1;
                    adapter.notifyItemChanged(adapterPos);
                } else {
                    int oldPos = adapter.selectedPosition;
                    adapter.selectedPosition = adapterPos;
                    adapter.notifyItemChanged(oldPos);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }

                AIWallpaperFragment fragment = adapter.fragment;
                // The wallpaper title is only updated when the adapter has a fragment attached.
                if (fragment != null) {
                    // The check below passes false for ignoreCase, so the match is case-sensitive
                    // and any substring counts: after choosing a theme titled Sky, fragment.theme
                    // is "Sky, ", and tapping Sky again resets the title.
                    Theme theme = (Theme) extra;
                    AnalyticsLogger.logEvent("RV_326_ai_wallpaper_fragment_clicked_themes");

                    // Compares without case. A title that is not in theme replaces it and
                    // is shown in brackets; a title already in it resets the heading and empties
                    // theme.
                    if (!StringsKt.contains(fragment.theme, theme.getTitle(), false)) {
                        AiWallpaperBinding fragmentBinding = fragment.binding;
                        if (fragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String newTitle = AdHelper.concatStrings(fragment.getString(R.string.title_wallpaper12), " (", theme.getTitle(), ")");
                        fragmentBinding.titleText.setText(newTitle);
                        // Only one theme is kept: the new title plus a comma and space replaces
                        // whatever was stored.
                        fragment.theme = theme.getTitle() + ", ";
                    } else {
                        AiWallpaperBinding fragmentBinding = fragment.binding;
                        if (fragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String title = fragment.getString(R.string.title_wallpaper13);
                        fragmentBinding.titleText.setText(title);
                        fragment.theme = "";
                    }
                }
                break;

            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                String tag = (String) localObj;
                // The tag passed in from the list becomes part of the logged event name.
                AnalyticsLogger.logEvent("RV_326_" + tag + "_clicked_from_list");

                FavAnimalAdapter adapter2 = (FavAnimalAdapter) owner;
                // The tapped animal's id is saved before any screen opens, also on the permission
                // path.
                new AnimalSharedPreferences(adapter2.context).storeAnimalId(((FavAnimal) extra).getId());

                try {
                    // Playback in the list stops first; any exception from here on, including a
                    // context that is not an Activity, is caught and only printed.
                    adapter2.stopPlayback();
                    Context ctx = adapter2.context;
                    Intrinsics.checkNotNullParameter(ctx, "context");

                    // Without permission to write system settings the user is sent to that
                    // settings page for this package with request code 1001, and the detail screen
                    // is not opened.
                    if (!Settings.System.canWrite(ctx)) {
                        Log.d("whatHappen", "onViewCreated:IFFFFF Granted  ");
                        Activity act = (Activity) ctx;
                        if (!Settings.System.canWrite(act)) {
                            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                            intent.setData(Uri.parse("package:" + act.getPackageName()));
                            act.startActivityForResult(intent, 1001);
                        }
                    } else if (AppRemoteConfig.allAdsEnabled && AppRemoteConfig.interstitialAdsEnabled) {
                        // With the permission and both remote flags on, the detail screen opens
                        // and an interstitial is then shown from the list's activity under the
                        // same checks as in case 1; otherwise the detail screen just opens.
                        ctx.startActivity(new Intent(ctx, AnimalDetailActivity.class));

                        Activity act = (Activity) ctx;
                        AdRequest request2 = new AdRequest(3, null, act);

                        if (!AdState.adsEnabled) {
                            request2.fail("Ads disabled by developer.");
                        } else {
                            InterstitialAd ad2 = AdState.interstitialAd;
                            if (ad2 == null) {
                                request2.fail("Ad is not loaded yet.");
                            } else if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                                request2.fail("Interstitial Ad or openAd is already showing on the screen.");
                            } else {
                                // Here the full-screen callback is set directly on the ad, with
                                // the request as its target.
                                ad2.setFullScreenContentCallback(new AdEventCallback(2, request2));
                                InterstitialAd final2 = AdState.interstitialAd;
                                if (final2 != null) final2.show(act);
                            }
                        }
                    } else {
                        ctx.startActivity(new Intent(ctx, AnimalDetailActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            /*
            default:
                // Default case: registers an observer built from the spec on the fragment's
                // lifecycle.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                ObserverSpec spec = (ObserverSpec) localObj;

                // Skips adding the observer when the fragment's key is already listed.
                boolean isTargetFound = false;
                // An empty list counts as not found; a null items list reaches iterator() and
                // throws.
                if (spec.items != null && spec.items.isEmpty()) {
                    isTargetFound = false;
                } else {
                    Iterator iter = spec.items.iterator();
                    while (true) {
                        if (!iter.hasNext()) {
                            break;
                        }
                        NamedItem item = (NamedItem) iter.next();
                        if (Intrinsics.areEqual(item.first, ((Fragment) owner).key)) {
                            isTargetFound = true;
                            break;
                        }
                    }
                }

                if (lifecycleOwner != null && !isTargetFound) {
                    LifecycleHost host = ((Fragment) owner).getLifecycleHost();
                    host.prepare();

                    LifecycleRegistry registry = host.lifecycleRegistry;
                    // The observer is added only once the lifecycle has reached at least CREATED.
                    if (registry.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        ObserverHolder observerHolder = (ObserverHolder) extra;
                        registry.addObserver((LifecycleObserver) spec.observerFactory.invoke(observerHolder));
                    }
                }
            */
        }

        // Every case, and any other caseIndex, returns Unit.
        return result;
    }
}
