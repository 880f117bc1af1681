package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

import app.ads.AdEventCallback;
import adlisteners.Listener;
import fullscreen.FullScreenAdStore;
/* Library classes of the cases 1 to 5, which are out (see run()):
import analyticsconnector.AnalyticsConnector;
import analyticsconnector.AnalyticsConnectorImpl;
import app.overlay.AiWallpaperHelper;
import app.ringtone.util.ReviewManager;
*/
import app.overlay.CallScreen;
/*
import config.ExperimentConfig;
import effects.EffectInfo;
import emoji.EmojiFontLoader;
import experiments.PersonalizationTracker;
import fontconfig.FontConfig;
import fontfactory.EmojiConfigFactory;
import fontloader.FontMetadataLoader;
import fontloader.LoaderCallback;
import fontloader.MetadataLoader;
import fragments.AnimationInfo;
import fragments.FragmentOperation;
import fragments.TransitionController;
import intents.IntentHandler;
import providers.Provider;
*/
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
/*
import tasks.TaskCompletionSource;
import util.StringUtils;
*/

/**
 * Runnable whose variant picks one of six unrelated jobs. first, second and third hold that job's
 * arguments, and each case casts them to the types it expects.
 */
public final class DeferredTask implements Runnable {

    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public DeferredTask(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AIWallpaperFragment aIWallpaperFragment = (AIWallpaperFragment) this.first;
                Ref.BooleanRef flag = new Ref.BooleanRef();
                Activity activity = aIWallpaperFragment.activity;
                // Throws before any ad work if the fragment's activity was never set.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                CallScreen callScreen = new CallScreen(flag, (WallpaperRetryAction) this.second, (WallpaperRetryAction) this.third, 18);
                RewardedInterstitialAd adInstance = FullScreenAdStore.loadedAd;
                // With no ad instance, the callScreen's tertiary action runs at once, so the flow
                // carries on without an ad.
                if (adInstance == null) {
                    ((WallpaperRetryAction) callScreen.tertiary).retry();
                    return;
                }
                AdEventCallback adEventCallback = new AdEventCallback(3, callScreen);
                adInstance.setFullScreenContentCallback(adEventCallback);
                adInstance.show(activity, new Listener(callScreen));
                return;
            /* Cases 1 to 5 are library code merged into this class (EmojiCompat font loading,
               an intent task, fragment transitions, Remote Config personalization logging):
            case 1:
                // Emoji font metadata is loaded on the given executor. Any failure goes to the
                // helper's onError and shuts the executor down, including a device with no font
                // provider.
                EmojiFontLoader fontLoader = (EmojiFontLoader) this.first;
                AiWallpaperHelper aiWallpaperHelper = (AiWallpaperHelper) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                fontLoader.getClass();
                try {
                    FontConfig config = EmojiConfigFactory.create(fontLoader.context);
                    if (config != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) ((MetadataLoader) config.loader);
                        synchronized (metadataLoader.lock) {
                            // The executor is assigned under the loader's own lock, and before
                            // load() is called.
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        ((MetadataLoader) config.loader).load(new LoaderCallback(aiWallpaperHelper, threadPoolExecutor));
                        return;
                    }
                    // A null config becomes an exception, so it takes the same error path as a
                    // thrown one.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    aiWallpaperHelper.onError(th);
                    // The executor is shut down only on failure. On success it is handed to the
                    // LoaderCallback.
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 2:
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                IntentHandler intentHandler = (IntentHandler) this.first;
                intentHandler.getClass();
                try {
                    intentHandler.handle(intent);
                    return;
                } finally {
                    // The task is completed with null whether handle returns or throws, so waiters
                    // are never left pending. An exception still propagates after this.
                    taskCompletionSource.setResult(null);
                }
            case 3:
                ArrayList arrayList = (ArrayList) this.first;
                FragmentOperation fragmentOperation = (FragmentOperation) this.second;
                Intrinsics.checkParameterNotNull("this$0", (TransitionController) this.third);
                // The operation is removed before its view gets the final state. A second run for
                // the same operation finds it gone and does nothing.
                if (arrayList.contains(fragmentOperation)) {
                    arrayList.remove(fragmentOperation);
                    View view = fragmentOperation.fragment.rootView;
                    int finalState = fragmentOperation.finalState;
                    Intrinsics.checkExpressionNotNull("view", view);
                    StringUtils.setViewVisibility(view, finalState);
                    return;
                }
                return;
            case 4:
                TransitionController controller = (TransitionController) this.first;
                Intrinsics.checkParameterNotNull("this$0", controller);
                EffectInfo effectInfo = (AnimationInfo) this.third;
                Intrinsics.checkParameterNotNull("$animationInfo", effectInfo);
                // The transition on the container is ended before the animation info is marked
                // complete.
                controller.container.endViewTransition((View) this.second);
                effectInfo.complete();
                return;
            default:
                PersonalizationTracker tracker = (PersonalizationTracker) this.first;
                String str = (String) this.second;
                ExperimentConfig experimentConfig = (ExperimentConfig) this.third;
                ReviewManager reviewManager = tracker.manager;
                AnalyticsConnector connector = (AnalyticsConnector) ((Provider) reviewManager.provider).get();
                // Each guard returns without logging. This happens with no analytics connector,
                // empty metadata or configs, no entry for this key, or an empty choiceId.
                if (connector != null) {
                    JSONObject metadata = experimentConfig.personalizationMetadata;
                    if (metadata.length() >= 1) {
                        JSONObject configs = experimentConfig.configs;
                        if (configs.length() >= 1) {
                            JSONObject armInfo = metadata.optJSONObject(str);
                            if (armInfo != null) {
                                String string = armInfo.optString("choiceId");
                                if (string.isEmpty()) {
                                    return;
                                }
                                // The check and put happen under the cache's lock, so each key and
                                // choice is logged once. A different choice for the same key
                                // replaces the cached one and is logged again.
                                synchronized (((Map) reviewManager.armCache)) {
                                    if (string.equals(((Map) reviewManager.armCache).get(str))) {
                                        return;
                                    }
                                    ((Map) reviewManager.armCache).put(str, string);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("arm_key", str);
                                bundle.putString("arm_value", configs.optString(str));
                                bundle.putString("personalization_id", armInfo.optString("personalizationId"));
                                // A missing armIndex is logged as -1.
                                bundle.putInt("arm_index", armInfo.optInt("armIndex", -1));
                                bundle.putString("group", armInfo.optString("group"));
                                AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) connector;
                                connectorImpl.logEvent("fp", "personalization_assignment", bundle);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("_fpid", string);
                                connectorImpl.logEvent("fp", "_fpc", bundle2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            */
        }
    }
}
