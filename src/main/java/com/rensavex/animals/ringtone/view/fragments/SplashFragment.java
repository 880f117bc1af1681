/*
 * Shows a splash animation while ads or consent start, and later records that the user is no
 * longer new and navigates onward. C inflates a layout with a Lottie view and two text views into
 * a LayoutBinding; N then opens "app_launch_prefs", plays splash_anim, and depending on c_2.k for
 * the activity either has the shared view model load ads or calls c_2.b, then observes adsReady
 * with AdStateObserver code 5. requestConsentAndLoadAds submits a consent information update to
 * the form loader's executor and may initialize ads at once. Both navigation methods need
 * launchPrefs, which only N sets, so they must run after it.
 */
package com.rensavex.animals.ringtone.view.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import appstate.AppContextUtils;
import appstate.SharedViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;

import checks.Checks;

import consent.ConsentComponents;
import consent.ConsentInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import workers.ConsentFormLoader;

import tasks.ConsentTask;

import helpers.ConsentManager;
import helpers.LayoutBinding;

import requests.ConsentRequestParams;

import callbacks.FragmentActions;

import ads.AdStateObserver;

import listeners.ConsentErrorListener;

import navigation.NavAction;

public final class SplashFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set in N; both navigation methods throw through Checks.throwUninitialized while it is still
     * null.
     */
    public SharedPreferences launchPrefs;
    /**
     * Taken from the static AppContextUtils.sharedViewModel, which the constructor creates under
     * the class lock if it is absent.
     */
    public final SharedViewModel splashViewModel;
    public LayoutBinding binding;

    public SplashFragment() {
        if (AppContextUtils.sharedViewModel == null) {
            synchronized (AppContextUtils.class) {
                if (AppContextUtils.sharedViewModel == null) {
                    AppContextUtils.sharedViewModel = new SharedViewModel();
                }
            }
        }
        SharedViewModel u = AppContextUtils.sharedViewModel;
        Checks.checkNotNull(u);
        this.splashViewModel = u;
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterNotNull("inflater", inflater);
        View view = inflater.inflate(com.rensavex.animals.ringtone.R.layout.fragment_splash, container, false);
        // missingId tracks the id being looked up, so the exception names the first view that was
        // not found.
        int missingId = com.rensavex.animals.ringtone.R.id.lottie_anim_splash;
        LottieAnimationView lottieAnimSplash = (LottieAnimationView)c_2.e(view, com.rensavex.animals.ringtone.R.id.lottie_anim_splash);
        if (lottieAnimSplash != null) {
            ConstraintLayout root = (ConstraintLayout)view;
            missingId = com.rensavex.animals.ringtone.R.id.textView;
            TextView textView = (TextView)c_2.e(view, com.rensavex.animals.ringtone.R.id.textView);
            if (textView != null) {
                missingId = com.rensavex.animals.ringtone.R.id.textView6;
                TextView textView6 = (TextView)c_2.e(view, com.rensavex.animals.ringtone.R.id.textView6);
                if (textView6 != null) {
                    // The binding is stored in the field and its root returned in the same
                    // expression.
                    ConstraintLayout rootLayout = (this.binding = new LayoutBinding(root, lottieAnimSplash, root, textView, textView6, 14)).getRoot();
                    Checks.checkExpressionNotNull("getRoot(...)", rootLayout);
                    return rootLayout;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J() {
        X = true;
    }

    @Override
    public final void N(View view) {
        Checks.checkParameterNotNull("view", view);

        try {
            // Mode 0 keeps the file private to the app; the reference is stored for the navigation
            // methods.
            SharedPreferences prefs = this.T().getSharedPreferences("app_launch_prefs", 0);
            Checks.checkExpressionNotNull("getSharedPreferences(...)", prefs);
            this.launchPrefs = prefs;

            LayoutBinding currentBinding = this.binding;

            if (currentBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            } else {
                ((LottieAnimationView) currentBinding.primaryView).setAnimation(com.rensavex.animals.ringtone.R.raw.splash_anim);

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                ((LottieAnimationView) currentBinding.primaryView).d();
                // The slashrtuy log lines show which step ran: 0 at start, 1 or 2 for the branch
                // below, and "excetion: 1" on failure.
                Log.d("slashrtuy", "splash: 0");
                boolean isConsentGiven = c_2.k(R());

                SharedViewModel state = splashViewModel;
                // When c_2.k returns true, ads load at once through the view model; otherwise
                // c_2.b runs with the same activity instead.
                if (isConsentGiven) {
                    Log.d("slashrtuy", "splash: 1");
                    state.loadAds(R());
                } else {
                    Log.d("slashrtuy", "splash: 2");
                    c_2.b(R());
                }
                // Registered after either branch, with the owner returned by s().
                state.adsReady.e(s(), new AdStateObserver(5, this));
            }

        } catch (Exception e) {
            // If anything above throws before the adsReady registration, no observer is added and
            // the failure is only logged and printed.
            Log.d("slashrtuy", "excetion: 1");
            e.printStackTrace();
        }
    }

    public final void requestConsentAndLoadAds() {
        // Returns early when v() is false or the activity is finishing, before any consent object
        // is built.
        if(!v() || R().isFinishing())
            return;

        FragmentActivity activity = R();
        ConsentManager consentManager = new ConsentManager();
        consentManager.activity = activity;
        // A fresh AtomicBoolean, starting false, is made on each call.
        consentManager.initializeCalled = new AtomicBoolean(false);

        ConsentComponents consent = ConsentComponents.of(activity);
        ConsentInfo consentInformation = (ConsentInfo)consent.consentInfoProvider.get();
        Checks.checkExpressionNotNull("getConsentInformation(activity)", consentInformation);
        consentManager.consentInformation = consentInformation;
        ConsentRequestParams requestParams = new ConsentRequestParams();
        // Requests are sent as not under the age of consent, with no app id and no debug settings.
        requestParams.underAgeOfConsent = false;
        requestParams.appId = null;
        requestParams.debugSettings = null;
        consentManager.requestParameters = requestParams;

        // Action 6 on this fragment is passed both into the update callback and, below, to
        // initializeAds.
        FragmentActions onConsentReady = new FragmentActions(6, this);

        Activity managerActivity = (Activity)consentManager.activity;
        androidx.fragment.app.f_2 onConsentUpdated = new androidx.fragment.app.f_2(consentManager, 2, onConsentReady);
        ConsentErrorListener onConsentError = new ConsentErrorListener(0);

        // The update flag is written while holding consentInformation.lock.
        synchronized(consentInformation.lock) {
            consentInformation.updateRequested = true;
        }

        // The update runs as a ConsentTask on the form loader's executor, carrying the activity,
        // parameters, success callback and error listener.
        ConsentFormLoader consentLoader = consentInformation.formLoader;
        ((Executor)consentLoader.executor).execute(new ConsentTask(consentLoader, managerActivity, requestParams, onConsentUpdated, onConsentError, 3));

        // Checked right after submitting, so if the executor runs the task later this reflects
        // state stored before the current request finishes.
        if (((ConsentInfo)consentManager.consentInformation).canRequestAds()) {
            consentManager.initializeAds(onConsentReady);
        }
    }

    public final void markNotNewUserAndOpenTutorial() {
        // Guarded like requestConsentAndLoadAds, unlike markNotNewUserAndOpenMain, which writes
        // and navigates without this check.
        if (v() && !R().isFinishing()) {
            SharedPreferences prefs = this.launchPrefs;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                // is_new_user is written before navigating and apply stores it asynchronously; a
                // navigation failure is only printed, and the flag stays written.
                editor.putBoolean("is_new_user", false);
                editor.apply();

                try {
                    NavAction action = new NavAction(com.rensavex.animals.ringtone.R.id.action_splashFragment2_to_aiTutorialFragment);
                    com.bumptech.glide.d_2.f(this).n(action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Checks.throwUninitialized("sharedPreferences");
                throw null;
            }
        }
    }

    public final void markNotNewUserAndOpenMain() {
        SharedPreferences prefs = this.launchPrefs;

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // Same write as in the tutorial path, followed by the action to the main screen
            // instead.
            editor.putBoolean("is_new_user", false);
            editor.apply();

            try {
                NavAction action = new NavAction(com.rensavex.animals.ringtone.R.id.action_splashFragment2_to_mainFragment);
                com.bumptech.glide.d_2.f(this).n(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Checks.throwUninitialized("sharedPreferences");
            throw null;
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
