/*
 * Lets the user write a text prompt and send it, with the stored negative prompt, theme and
 * resolution flag, as a multipart generate request; when a purchase is required, the request is
 * gated behind an interstitial or refused with a toast. State lives in a process-wide
 * AnimalRepository whose LiveData fields (themes, selected settings, errors, wallpaper) are
 * observed through handlers bound to the view lifecycle. While a request runs, a loading overlay
 * and a main-thread coroutine are active, and hideLoading undoes both. Calls must follow onAttach,
 * then onCreateView (binding and repository), then onViewCreated, because almost every method
 * throws while binding or viewModel is still null.
 */
package com.rensavex.animals.ringtone.view.fragments;

import kotlinx.coroutines.CoroutineScopeKt;

import webview.features.AdapterDelegate;

import network.ApiClient;

import analytics.AnalyticsLogger;

import app.ui.fragment.AiSettingsCallback;

import app.listeners.ObserverDispatcher;
import app.listeners.ObserverWrapper;
import app.listeners.DialogDismissListener;

import app.ringtone.ui.ThemeAdapter;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import app.ui.fragment.GenerateWallpaperCallback;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import com.rensavex.animals.ringtone.data.model.AiWallpaperResponse;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import network.AnimalApi;

import prompt.AiWallpaperHelper;

import interstitial.AdManager;

import app.ui.fragment.WallpaperClickHandler;
import app.ui.fragment.WallpaperRetryAction;
import app.ui.fragment.TextChangeListener;
import app.ui.fragment.InterstitialAdCallback;
import app.ui.fragment.ShowGeneratingMessageCoroutineKt;

import extensions.LiveDataExtensions;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Pair;

import databinding.AiWallpaperBinding;

import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity;

//complete path: com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment
public final class AIWallpaperFragment extends Fragment {

    /**
     * Set in onAttach from the same context as activity and attachedContext; onGenerateClicked
     * uses it only as a non-null test.
     */
    public AppCompatActivity compatActivity;

    public Activity activity;

    public Context attachedContext;

    /**
     * Assigned once in onCreateView and never cleared, so show and hide calls work again after the
     * view is recreated.
     */
    public AiWallpaperBinding binding;

    /**
     * Taken from the shared ViewModelHolder.instance, so every instance of this fragment talks to
     * the same repository.
     */
    public AnimalRepository viewModel;

    public boolean isHighResolution;

    /**
     * Starts true; while it stays true, a generate click goes through the ad-or-refuse path in
     * onGenerateClicked instead of calling generateWallpaper directly.
     */
    public boolean requiresPurchase = true;

    /**
     * Sent as the theme part of the request; onDestroyView resets it to empty.
     */
    public String theme = "";

    public String negativePrompt = "";

    public String prompt = "";
    /**
     * Upper bound shown in the character counter, e.g. "(0/300)" for an empty prompt.
     */
    public final int maxPromptLength = 300;

    public ThemeAdapter promptAdapter;

    /**
     * The coroutine started by startBackgroundTask; hideLoading cancels it.
     */
    public Job job;
    /**
     * Posts the purchase ids only when both readiness flags are true; otherwise it returns without
     * doing anything. The device id comes from Settings.Secure's android_id for the fragment's
     * context. Only exceptions thrown while the call is built or enqueued reach the catch; a
     * failed response goes to the AdapterDelegate callback instead.
     */
    public static final void sendPurchaseIds(Ref.BooleanRef firstReady, Ref.BooleanRef secondReady, AIWallpaperFragment fragment, ArrayList purchaseIds) {
        Map map;
        if (firstReady.element && secondReady.element) {
            String string = Settings.Secure.getString(fragment.requireContext().getContentResolver(), "android_id");
            Pair[] params = new Pair[2];
            params[0] = new Pair("purchase_ids", purchaseIds);
            params[1] = new Pair("device_id", string);
            // The map has exactly two keys: purchase_ids holds the list as passed, and device_id
            // may be null if the system returns none.
            map = MapsKt.mapOf(params);
            try {
                ApiClient.getService().postPurchases(map).enqueue(new AdapterDelegate(15, fragment.viewModel));
            } catch (Exception e) {
                Log.d("dsjgk58ghf", String.valueOf(e.getMessage()));
                // On a local failure the overlay is taken down before the toast, so the screen is
                // not left blocked.
                fragment.hideLoading();
                fragment.showToast("Something went wrong");
            }
        }
    }

    /**
     * Uses requireContext, so calling this after detach throws IllegalStateException.
     */
    public final void showToast(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows two layers: a view looked up in the host activity, and this fragment's own overlay
     * with its Lottie animation. hideLoading hides both.
     */
    public final void showLoading() {
        View findViewById = requireActivity().findViewById(2131362427);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        findViewById.setVisibility(View.VISIBLE);
        AiWallpaperBinding aiWallpaperBinding = this.binding;
        if (aiWallpaperBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = aiWallpaperBinding.rlLoadingAnimation;
        Intrinsics.checkNotNullExpressionValue(view, "rlLoadingAnimation");
        view.setVisibility(View.VISIBLE);
        AiWallpaperBinding aiWallpaperBinding2 = this.binding;
        if (aiWallpaperBinding2 != null) {
            LottieAnimationView lavAnimation = aiWallpaperBinding2.lavAnimation;
            // The animation resource is set before playAnimation so that playback always starts on
            // this clip; onGenerateClicked does the same.
            lavAnimation.setAnimation(2131886100);
            lavAnimation.playAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    /**
     * Does nothing unless the fragment is attached. The coroutine runs on a fresh Main scope that
     * is not tied to the fragment's lifecycle, so its Job is stored for hideLoading to cancel.
     */
    public final void startBackgroundTask() {
        if (isAdded()) {
            CoroutineDispatcher executors = Dispatchers.getDefault();
            this.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowGeneratingMessageCoroutineKt.showGeneratingMessage(scope, this, continuation));
        }
    }

    /**
     * Safe to call repeatedly: cancelling an already-finished job has no effect, and hiding views
     * that are already gone changes nothing. It still needs a binding and an attached activity.
     */
    public final void hideLoading() {

        // Cancelling first stops the generating-message coroutine before its views are hidden, so
        // it cannot make them visible again.
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        AiWallpaperBinding aiWallpaperBinding = this.binding;
        if (aiWallpaperBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = aiWallpaperBinding.rlLoadingAnimation;
        view.setVisibility(View.GONE);
        View findViewById = requireActivity().findViewById(2131362427);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        findViewById.setVisibility(View.GONE);
    }

    /**
     * Repeats showLoading's steps inline, then captures the prompt text into the prompt field
     * before choosing a path. Without requiresPurchase, the captured text is sent at once with the
     * stored negative prompt, theme and resolution flag.
     */
    public final void onGenerateClicked() {

        AiWallpaperBinding aiWallpaperBinding = this.binding;
        if (aiWallpaperBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aiWallpaperBinding.lavAnimation.setAnimation(2131886100);
        AiWallpaperBinding aiWallpaperBinding1 = this.binding;
        if (aiWallpaperBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aiWallpaperBinding1.lavAnimation.playAnimation();
        AiWallpaperBinding aiWallpaperBinding2 = this.binding;
        if (aiWallpaperBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = aiWallpaperBinding2.rlLoadingAnimation;
        view.setVisibility(View.VISIBLE);
        View findViewById = requireActivity().findViewById(2131362427);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        findViewById.setVisibility(View.VISIBLE);
        AiWallpaperBinding aiWallpaperBinding3 = this.binding;
        if (aiWallpaperBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The prompt is stored here because showGeneratedWallpaper later clears the EditText but
        // still needs this text for the next activity.
        String strObj = aiWallpaperBinding3.etPrompt.getText().toString();
        this.prompt = strObj;
        // There are three outcomes. Without requiresPurchase, generation starts at once. With
        // AppRemoteConfig.aiWallpaperRewardedEnabled and AppRemoteConfig.allAdsEnabled set, an interstitial is shown, or action 1 runs directly when
        // compatActivity is null. Otherwise the overlay is hidden and a string resource is shown
        // as a toast.
        if (this.requiresPurchase) {
            if (AppRemoteConfig.aiWallpaperRewardedEnabled && AppRemoteConfig.allAdsEnabled) {
                // Action 0 and action 1 are the two outcomes passed to the interstitial callback;
                // action 1 is also the one run directly when no AppCompatActivity is held.
                WallpaperRetryAction wallpaperRetryAction = new WallpaperRetryAction(this, 0);
                WallpaperRetryAction wallpaperRetryAction2 = new WallpaperRetryAction(this, 1);
                // When the fragment is not added or has no activity, neither action runs and the
                // overlay shown above stays visible.
                if (isAdded() && getActivity() != null) {
                    if (this.compatActivity != null) {
                        Activity activity = this.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        // The callback receives this fragment together with both actions, so the
                        // result of the ad decides which one runs.
                        AdManager.showInterstitial(activity, AppRemoteConfig.rewardedInterstitialAdId, new InterstitialAdCallback(this, wallpaperRetryAction2, wallpaperRetryAction, 2));
                    } else {
                        wallpaperRetryAction2.invoke();
                    }
                }
            } else {
                // The refusal path hides the overlay it has just shown, then explains why with a
                // string resource.
                hideLoading();
                String it = getString(2131952221);
                Intrinsics.checkNotNullExpressionValue("getString(...)", it);
                showToast(it);
            }
        } else {
            generateWallpaper(strObj, this.negativePrompt, this.theme, this.isHighResolution);
        }
    }

    /**
     * The host must be an AppCompatActivity; the cast below throws ClassCastException otherwise.
     */
    @Override
    public void onAttach(Context activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        super.onAttach(activity);
        this.compatActivity = (AppCompatActivity) activity;
        this.activity = (Activity) activity;
        this.attachedContext = activity;
    }

    /**
     * Inflates the layout and resolves each required child in a fixed order. The first one missing
     * stops the chain, and its id, kept in i, is reported by resource name. Some children are only
     * checked for presence and are not stored in the binding. Once the binding exists, the shared
     * repository is created if needed and the root view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558496, container, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // exact missing view, for example the prompt EditText when that lookup returns null.
        int i = 2131361974;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131361974);
        if (materialCardView != null) {
            i = 2131361978;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131361978);
            if (cardView != null) {
                i = 2131361986;
                LinearLayout dropDownLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361986);
                if (dropDownLayout != null) {
                    i = 2131362003;
                    FrameLayout flNative = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362003);
                    if (flNative != null) {
                        i = 2131362048;
                        // Presence-only checks: these views must exist in the layout, but no
                        // reference to them is kept.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362048) != null) {
                            i = 2131362049;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 2131362049);
                            if (scrollView != null) {
                                i = 2131362101;
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362101);
                                if (materialCardView2 != null) {
                                    i = 2131362102;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362102);
                                    if (textView != null) {
                                        i = 2131362135;
                                        EditText etWallpaperPrompt = (EditText) ViewBindings.findChildViewById(inflate, 2131362135);
                                        if (etWallpaperPrompt != null) {
                                            i = 2131362209;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362209);
                                            if (imageView != null) {
                                                i = 2131362224;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362224);
                                                if (imageView2 != null) {
                                                    i = 2131362252;
                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362252) != null) {
                                                        i = 2131362282;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362282) != null) {
                                                            i = 2131362420;
                                                            View include = ViewBindings.findChildViewById(inflate, 2131362420);
                                                            if (include != null) {
                                                                i = 2131362451;
                                                                LottieAnimationView lavAnimation = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362451);
                                                                if (lavAnimation != null) {
                                                                    i = 2131362458;
                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362458);
                                                                    if (relativeLayout != null) {
                                                                        i = 2131362503;
                                                                        RelativeLayout rlLoadingAnimation = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362503);
                                                                        if (rlLoadingAnimation != null) {
                                                                            i = 2131362523;
                                                                            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362523);
                                                                            if (rvList != null) {
                                                                                i = 2131362645;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362645);
                                                                                if (textView2 != null) {
                                                                                    i = 2131362657;
                                                                                    if ((Toolbar) ViewBindings.findChildViewById(inflate, 2131362657) != null) {
                                                                                        i = 2131362690;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362690);
                                                                                        if (textView3 != null) {
                                                                                            i = 2131362720;
                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362720) != null) {
                                                                                                i = 2131362730;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362730);
                                                                                                if (textView4 != null) {
                                                                                                    this.binding = new AiWallpaperBinding((FrameLayout) inflate, materialCardView, cardView, dropDownLayout, flNative, scrollView, materialCardView2, textView, etWallpaperPrompt, imageView, imageView2, include, lavAnimation, relativeLayout, rlLoadingAnimation, rvList, textView2, textView3, textView4);
                                                                                                    // Double-checked locking: the outer test skips the
                                                                                                    // lock once the instance exists, and the inner test
                                                                                                    // stops two threads that both saw null from creating
                                                                                                    // two repositories.
                                                                                                    if (ViewModelHolder.instance == null) {
                                                                                                        synchronized (ViewModelHolder.class) {
                                                                                                            if (ViewModelHolder.instance == null) {
                                                                                                                ViewModelHolder.instance = new AnimalRepository();
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    AnimalRepository animalRepositoryCompanion = ViewModelHolder.instance;
                                                                                                    Intrinsics.checkNotNull(animalRepositoryCompanion);
                                                                                                    this.viewModel = animalRepositoryCompanion;
                                                                                                    AiWallpaperBinding aiWallpaperBinding = this.binding;
                                                                                                    if (aiWallpaperBinding != null) {
                                                                                                        FrameLayout root = aiWallpaperBinding.root;
                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                        return root;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resets what belongs to this view: the overlay and its coroutine, the theme, the adapter
     * reference, and the repository's selected settings, which become an empty setting. postValue
     * delivers that on the main thread later. Any exception is printed and swallowed so teardown
     * is not interrupted.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            Log.d("whenThisIsCalled", "onDestroyView: cALLED ");
            hideLoading();
            this.theme = "";
            // The adapter held a reference to this fragment, set in onViewCreated; dropping it
            // here lets a fresh one be made when the view is recreated.
            this.promptAdapter = null;
            AnimalRepository viewmodel = this.viewModel;
            if (viewmodel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewmodel.selectedSettings.postValue(new com.rensavex.animals.ringtone.data.model.Settings("", false));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

/**
 * Builds five text/plain parts: prompt, negative prompt, the resolution flag as "true" or "false",
 * theme, and the fixed action "generate". It enqueues them on the repository's API. When aiApi or
 * the returned call is null, nothing is sent. Success and failure are handled by
 * GenerateWallpaperCallback with actions 2 and 3.
 */
public final void generateWallpaper(String prompt, String negativePrompt, String theme, boolean isHighResolution) {
    AnimalRepository repository;
    repository = this.viewModel;
    if (repository == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;

    }
    Context context = requireContext();
    // Actions 2 and 3 are the callback's success and failure hooks; they are built before the
    // request so the callback can reach this fragment.
    WallpaperRetryAction downloadWallpaperAndSetAsWallpaper = new WallpaperRetryAction(this, 2);
    WallpaperRetryAction showToast = new WallpaperRetryAction(this, 3);
    // These checks come after requireContext, so a detached fragment throws before a null argument
    // would be reported.
    Intrinsics.checkNotNullParameter("prompt", prompt);
    Intrinsics.checkNotNullParameter("negativePrompt", negativePrompt);
    Intrinsics.checkNotNullParameter("theme", theme);
    AnalyticsLogger.logEvent("326_total_ai_wallpaper_requests");
    Log.d("dsdsfasd", "promt: ".concat(prompt));
    Log.d("dsdsfasd", "negativePrompt: ".concat(negativePrompt));
    Log.d("dsdsfasd", "highResolution: " + isHighResolution);
    Log.d("dsdsfasd", "highResolution: ".concat(theme));
    MediaType mediaType1 = MediaType.parse("text/plain");
    RequestBody requestBody = RequestBody.create(mediaType1, prompt);
    MediaType mediaType2 = MediaType.parse("text/plain");
    RequestBody requestBody2 = RequestBody.create(mediaType2, negativePrompt);
    MediaType mediaType3 = MediaType.parse("text/plain");
    // Example: isHighResolution true sends the literal text "true".
    RequestBody requestBody3 = RequestBody.create(mediaType3, String.valueOf(isHighResolution));
    MediaType mediaType4 = MediaType.parse("text/plain");
    RequestBody requestBody4 = RequestBody.create(mediaType4, theme);
    MediaType mediaType5 = MediaType.parse("text/plain");
    RequestBody actionBody = RequestBody.create(mediaType5, "generate");
    AnimalApi api = repository.aiApi;
    if (api != null) {
        Intrinsics.checkNotNull(requestBody);
        Intrinsics.checkNotNull(requestBody2);
        Intrinsics.checkNotNull(requestBody3);
        Intrinsics.checkNotNull(requestBody4);
        Intrinsics.checkNotNull(actionBody);
        Call call = api.generateWallpaper(requestBody, requestBody2, requestBody3, requestBody4, actionBody);
        if (call != null) {
            // enqueue is asynchronous, so this method returns before any result. The overlay stays
            // up until a callback path calls hideLoading.
            call.enqueue(new GenerateWallpaperCallback(repository, context, downloadWallpaperAndSetAsWallpaper, showToast));
        }
    }
}
/**
 * Sets up the view in four steps. It loads the AI settings if the repository has none yet, and
 * shows the instruction dialog once per install. It then restores any saved prompt with its
 * counter, and wires the theme list, the LiveData observers, the click handlers and finally the
 * text watcher. Observers use the view lifecycle owner, so they detach in onDestroyView and are
 * added again without duplicates when the view is recreated.
 */
@Override
public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    AnimalRepository viewmodel = this.viewModel;
    if (viewmodel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
    // No settings loaded yet: the config spinner replaces the scroll content until
    // AiSettingsCallback fills the repository.
    if (viewmodel.settingsData.getValue() == null) {
        AiWallpaperBinding aiWallpaperBinding = this.binding;
        if (aiWallpaperBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aiWallpaperBinding.rlConfigLoading.setVisibility(View.VISIBLE);
        AiWallpaperBinding aiWallpaperBinding2 = this.binding;
        if (aiWallpaperBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aiWallpaperBinding2.scrollContent.setVisibility(View.GONE);
        if (isAdded()) {
            AnimalRepository animalRepository = this.viewModel;
            if (animalRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Context context = requireActivity();
            AnimalApi settingsApi = animalRepository.aiApi;
            if (settingsApi != null) {

                // The call is made only when the repository has an API; otherwise the loading view
                // stays visible.
                Call call = settingsApi.getSettings();

                if (call != null) {
                    call.enqueue(new AiSettingsCallback(animalRepository));
                }
            }
        }
    }
    if (isAdded()) {
        SharedPreferences getPrefs = requireContext().getSharedPreferences("instructionShown", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(getPrefs, "getSharedPreferences(...)");
        // The flag is written only after the dialog is shown, and apply writes it asynchronously;
        // a missing key counts as not yet shown.
        if (!getPrefs.getBoolean("instructionShown", false)) {
            showInstructionDialog();
            SharedPreferences getPrefs2 = requireContext().getSharedPreferences("instructionShown", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(getPrefs2, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = getPrefs2.edit();
            editor.putBoolean("instructionShown", true);
            editor.apply();
        }
        AiWallpaperBinding aiWallpaperBinding3 = this.binding;
        if (aiWallpaperBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Starts the counter at zero before any saved prompt is restored.
        StringBuilder sb = new StringBuilder("(0/");
        int maxLength = this.maxPromptLength;
        String countText = sb.append(maxLength).append(")").toString();
        aiWallpaperBinding3.tvCharCount.setText(countText);
        // Restores a prompt kept from earlier. Example: a 12-character saved prompt shows
        // "(12/300)" and fills the EditText.
        if (AiWallpaperHelper.savedPrompt.length() > 0) {
            int length = AiWallpaperHelper.savedPrompt.length();
            AiWallpaperBinding aiWallpaperBinding4 = this.binding;
            if (aiWallpaperBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            aiWallpaperBinding4.tvCharCount.setText("(" + length + "/" + maxLength + ")");
            AiWallpaperBinding aiWallpaperBinding6 = this.binding;
            if (aiWallpaperBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String savedPrompt = AiWallpaperHelper.savedPrompt;
            // The text watcher is added at the end of this method, so this programmatic setText
            // does not trigger it.
            aiWallpaperBinding6.etPrompt.setText(savedPrompt);
        }
        // The adapter starts empty; the themesData observer registered below is what supplies the
        // list.
        java.util.List list = CollectionsKt.emptyList();
        Context context2 = requireContext();
        this.promptAdapter = new ThemeAdapter(context2, list);
        AiWallpaperBinding aiWallpaperBinding7 = this.binding;
        if (aiWallpaperBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        // Orientation 0 is horizontal, and the final true reverses the layout, so items are laid
        // out from the end.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, true);
        aiWallpaperBinding7.rvThemes.setLayoutManager(linearLayoutManager);
        ThemeAdapter themeAdapter = this.promptAdapter;
        if (themeAdapter != null) {
            // The adapter gets a back reference to this fragment; onDestroyView clears the adapter
            // field.
            themeAdapter.fragment = this;
        }
        AiWallpaperBinding aiWallpaperBinding8 = this.binding;
        if (aiWallpaperBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aiWallpaperBinding8.rvThemes.setAdapter(themeAdapter);
        AnimalRepository animalRepository2 = this.viewModel;
        if (animalRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each observer is tied to the view lifecycle owner, so updates stop once the view is
        // destroyed.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ObserverDispatcher handler = new ObserverDispatcher(3, this);
        animalRepository2.themesData.observe(lifecycleOwner, handler);
        AiWallpaperBinding aiWallpaperBinding9 = this.binding;
        if (aiWallpaperBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LiveDataExtensions.setOnClick(aiWallpaperBinding9.ivCancel, new WallpaperClickHandler(this, 4));
        AnimalRepository animalRepository3 = this.viewModel;
        if (animalRepository3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        // Codes 5, 6 and 7 choose which handler branch reacts to selected settings, errors and
        // wallpaper results respectively.
        ObserverWrapper observerWrapper = new ObserverWrapper(3, new WallpaperClickHandler(this, 5));
        animalRepository3.selectedSettings.observe(lifecycleOwner2, observerWrapper);
        AnimalRepository animalRepository4 = this.viewModel;
        if (animalRepository4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper2 = new ObserverWrapper(3, new WallpaperClickHandler(this, 6));
        animalRepository4.errorData.observe(lifecycleOwner3, observerWrapper2);
        AnimalRepository animalRepository5 = this.viewModel;
        if (animalRepository5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper3 = new ObserverWrapper(3, new WallpaperClickHandler(this, 7));
        animalRepository5.wallpaperData.observe(lifecycleOwner4, observerWrapper3);
        AiWallpaperBinding aiWallpaperBinding10 = this.binding;
        if (aiWallpaperBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Click codes 0 to 3 dispatch to four handler branches, one for each of the four cards and
        // buttons below; code 4 above is used for the cancel icon.
        LiveDataExtensions.setOnClick(aiWallpaperBinding10.cardConstraints, new WallpaperClickHandler(this, 0));
        AiWallpaperBinding aiWallpaperBinding11 = this.binding;
        if (aiWallpaperBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LiveDataExtensions.setOnClick(aiWallpaperBinding11.dropDownLayout, new WallpaperClickHandler(this, 1));
        AiWallpaperBinding aiWallpaperBinding12 = this.binding;
        if (aiWallpaperBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LiveDataExtensions.setOnClick(aiWallpaperBinding12.ivGenerate, new WallpaperClickHandler(this, 2));
        AiWallpaperBinding aiWallpaperBinding13 = this.binding;
        if (aiWallpaperBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LiveDataExtensions.setOnClick(aiWallpaperBinding13.cardAiWallpaper, new WallpaperClickHandler(this, 3));
        AiWallpaperBinding aiWallpaperBinding14 = this.binding;
        if (aiWallpaperBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Added last so that restoring the saved prompt above does not run the listener.
        aiWallpaperBinding14.etPrompt.addTextChangedListener(new TextChangeListener(0, this));
    }
}

    /**
     * Shows the instruction dialog with a transparent window background. Since it cannot be
     * cancelled, only the continue button, through DialogDismissListener, dismisses it.
     */
    public final void showInstructionDialog() {
        Dialog dialog = new Dialog(requireActivity(), 2132017152);
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(false);
        dialog.setContentView(2131558482);
        Object viewById = dialog.findViewById(2131362033);
        Intrinsics.checkNotNull(viewById);
        MaterialButton continueButton = (MaterialButton) viewById;
        LiveDataExtensions.setOnClick(continueButton, new DialogDismissListener(dialog, 3));
        dialog.show();
    }

    /**
     * Sends the purchase ids once both purchase queries have answered.
     */
    public final void onPurchasesLoaded(ArrayList purchaseIds) {
        // A single BooleanRef, already true, fills both readiness slots, so the both-flags test in
        // sendPurchaseIds passes and the ids are posted during this call.
        Ref.BooleanRef loaded = new Ref.BooleanRef();
        loaded.element = true;
        sendPurchaseIds(loaded, loaded, this, purchaseIds);
    }

    /**
     * Handles a successful result: clears the prompt field, records the image URL, and opens
     * AiGeneratorActivity with the URL and the prompt captured at click time. It also clears the
     * saved prompt and takes down the overlay before starting the activity.
     */
    public final void showGeneratedWallpaper(AiWallpaperResponse response) {
            AiWallpaperBinding wallpaperBinding = this.binding;
            if (wallpaperBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = wallpaperBinding.etPrompt.getText();
            if (text != null) {
                text.clear();
            }
            SharedPreferences imagePrefs = requireContext().getSharedPreferences("ImagePrefs", 0);
            // The stored set is copied before it is changed, because Android does not allow
            // changes to the set that getStringSet returns. Since it is a set, a URL that is
            // already present is not stored twice.
            Set<String> imageUrls = new HashSet<>(imagePrefs.getStringSet("image_urls", new HashSet<>()));
            imageUrls.add(response.getImageUrl());
            imagePrefs.edit().putStringSet("image_urls", imageUrls).apply();
            Intent intent = new Intent(requireContext(), (Class<?>) AiGeneratorActivity.class);
            intent.putExtra("imageUrl", response.getImageUrl());
            // Uses the prompt field because the EditText was just cleared above.
            intent.putExtra("prompt", this.prompt);
            // Clearing the saved prompt means the next onViewCreated starts with an empty field
            // and a "(0/300)" counter.
            AiWallpaperHelper.savedPrompt = "";
            hideLoading();
            startActivity(intent);
    }

}
