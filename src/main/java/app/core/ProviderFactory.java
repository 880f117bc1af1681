package app.core;

/* Library classes of the cases left out below (Room, SavedState, Navigation internals):
import F0.I_2;
import F0.S_2;

import analytics.AnalyticsLogger;
*/

import androidx.appcompat.app.AppCompatActivity;

/*
import dao.AnimalDatabaseDao;
import dao.RecentPromptDao;

import helpers.PurchaseChecker;

import app.ui.fragment.CoroutineUtils;

import M0.g_2;
*/

import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
/*
import androidx.lifecycle.e0_2;
import androidx.lifecycle.p0_2;

import c.e_2;
*/

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensavex.animals.ringtone.R;
/*
import com.rensavex.animals.ringtone.data.database.FavouriteAnimalDatabase_Impl;
import com.rensavex.animals.ringtone.data.database.RecentPromptDatabase_Impl;
*/
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;
import com.rensavex.animals.ringtone.view.activities.PurchaseActivity;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

/*
import f1.t_2;

import i5.i;

import j0.J_2;
*/

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/*
import m6.h_2;

import s0.L_2;
import s0.r_2;
import s0.x_2;
import s0.y_2;

import u0.k_2;
*/

// Lazily evaluated value provider; the tag picks which value is built.
public final class ProviderFactory implements Function0<Object> {
    /**
     * Selects the switch branch in b(). Each branch casts payload to its own type, so tag and
     * payload must be paired.
     */
    public final int caseIndex;
    public final Object payload;

    public ProviderFactory(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    /**
     * Builds the value for caseIndex each time it is called. A payload of the wrong type fails
     * with ClassCastException.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                // The app instance is initialised from the context before its component lookup is
                // used.
                FirebaseApp.initializeApp((Context) payload);
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                return remoteConfig;
            }
            /* Cases 1 to 5 are Room and SavedState library code (Room's generated databases make
               their own DAOs):
            case 1: {
                S_2 statement = (S_2) payload;
                String query = statement.b();
                I_2 database = statement.a;
                // This is a null check: it throws before any database call if the field is null.
                database.getClass();
                // Both checks run before the statement is compiled against the writable database.
                database.a();
                database.b();
                return database.j().j0().t(query);
            }
            case 2:
                // Opens a database that lives only in memory and is discarded when closed.
                return ((PurchaseChecker) payload).open(":memory:");
            case 3:
                return new AnimalDatabaseDao((FavouriteAnimalDatabase_Impl) payload);
            case 4:
                return new RecentPromptDao((RecentPromptDatabase_Impl) payload);
            case 5: {
                g_2 owner = (g_2) payload;
                owner.getLifecycle().a(new M0.b_2(owner));
                return unit;
            }
            */
            case 6: {
                showInAppReview((AnimalDetailActivity) payload);
                return unit;
            }
            case 7: {
                ((Dialog) payload).dismiss();
                return unit;
            }
            case 8: {
                PurchaseActivity purchaseActivity = (PurchaseActivity) payload;
                purchaseActivity.startActivity(new Intent(purchaseActivity, (Class<?>) OnBoardingActivity.class));
                purchaseActivity.finish();
                return unit;
            }
            case 9: {
                showInAppReview((WallpaperResizeAcitivity) payload);
                return unit;
            }
            /* Case 10 is the SQLite open-helper library code:
            case 10: {
                Q0.h_2 openHelper = (Q0.h_2) payload;
                Context context = openHelper.x;
                String name = openHelper.y;
                // Without a name, or with the flag off, the name is passed unchanged. Otherwise it
                // becomes an absolute path under getNoBackupFilesDir(), so the file is kept out of
                // backups.
                SQLiteOpenHelper helper = (name == null || !openHelper.A) ? new Q0.g_2(context, openHelper.y, new h5.c_2(17), openHelper.z) : new Q0.g_2(context, new File(context.getNoBackupFilesDir(), openHelper.y).getAbsolutePath(), new h5.c_2(17), openHelper.z);
                // The write-ahead-logging choice is applied before the helper is returned, so the
                // first open already uses it.
                helper.setWriteAheadLoggingEnabled(openHelper.C);
                return helper;
            }
            */
            case 11: {
                showInAppReview((AppCompatActivity) payload);
                return unit;
            }
            /* Case 12 is lifecycle's SavedStateHandles library code:
            case 12:
                return e0_2.g((p0_2) payload);
            */
            case 13:
            // The library kinds left out here have no other way out.
            default:
                // Tag 13 returns the payload unchanged.
                return payload;
            /* Case 14 is NavHostFragment's own navigation-controller setup, and the default case
               Navigation's NavDeepLink (library code):
            case 14: {
                // Builds the navigation controller and restores its saved state.
                k_2 fragment = (k_2) payload;
                // A detached fragment has no context, so it fails fast here.
                Context context = fragment.e();
                if (context == null) {
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                }
                x_2 navController = new x_2(context);
                v0.f_2 controllerImpl = navController.b;
                controllerImpl.getClass();
                // Re-binding to the same owner is skipped so the observer is not added twice. A
                // new owner first has the observer removed from the previous lifecycle.
                if (!fragment.equals(controllerImpl.m)) {
                    LifecycleOwner previousOwner = controllerImpl.m;
                    N0.a_2 lifecycleObserver = controllerImpl.q;
                    if (previousOwner != null) {
                        Lifecycle lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.b(lifecycleObserver);
                        }
                    }
                    controllerImpl.m = fragment;
                    fragment.l0.a(lifecycleObserver);
                }
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                if (!h_2.a(controllerImpl.n, AnalyticsLogger.fromViewModelStore(viewModelStore))) {
                    // The store may only change while the back stack is empty; otherwise existing
                    // entries would keep the old store.
                    if (!controllerImpl.f.isEmpty()) {
                        throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                    }
                    controllerImpl.n = AnalyticsLogger.fromViewModelStore(viewModelStore);
                }
                Context dialogContext = fragment.I();
                J_2 dialogFragmentManager = fragment.d();
                h_2.e("getChildFragmentManager(...)", dialogFragmentManager);
                u0.d_2 dialogNavigator = new u0.d_2(dialogContext, dialogFragmentManager);
                L_2 navigatorProvider = controllerImpl.r;
                navigatorProvider.a(dialogNavigator);
                Context fragmentContext = fragment.I();
                J_2 childFragmentManager = fragment.d();
                h_2.e("getChildFragmentManager(...)", childFragmentManager);
                int containerId = fragment.T;
                // 0 and -1 mean no container ID was given, so the default host container is used.
                if (containerId == 0 || containerId == -1) {
                    containerId = R.id.nav_host_fragment_container;
                }
                navigatorProvider.a(new u0.j(fragmentContext, childFragmentManager, containerId));
                // This is null on first creation; the restore block only runs after a saved-state
                // round trip.
                Bundle savedState = fragment.p0.b.a("android-support-nav:fragment:navControllerState");
                if (savedState != null) {
                    savedState.setClassLoader(context.getClassLoader());
                    Bundle navigatorState;
                    // If the key exists but holds no bundle, the call throws rather than treating
                    // the state as absent.
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            CoroutineUtils.keyNotFound("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    controllerImpl.d = navigatorState;
                    Bundle[] parcelableArr = savedState.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) H6.b_2.l("android-support-nav:controller:backStack", savedState).toArray(new Bundle[0]) : null;
                    controllerImpl.e = parcelableArr;
                    LinkedHashMap linkedHashMap = controllerImpl.l;
                    linkedHashMap.clear();
                    // Both lists are needed together. They are read by the same index, so the
                    // string list must be at least as long as the int array.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            CoroutineUtils.keyNotFound("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List<String> stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            CoroutineUtils.keyNotFound("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        for (int destId : intArray) {
                            int nextIndex = index + 1;
                            Integer destIdKey = destId;
                            // An empty string is stored as null, so saved "no id" values come back
                            // as null.
                            controllerImpl.k.put(destIdKey, !h_2.a(stringArrayList.get(index), "") ? stringArrayList.get(index) : null);
                            index = nextIndex;
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        List<String> backStackStateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (backStackStateIds == null) {
                            CoroutineUtils.keyNotFound("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String stateId : backStackStateIds) {
                            String key = "android-support-nav:controller:backStackStates:" + stateId;
                            h_2.f("key", key);
                            if (savedState.containsKey(key)) {
                                List states = H6.b_2.l("android-support-nav:controller:backStackStates:" + stateId, savedState);
                                int size = states.size();
                                Y5.h_2 stateDeque = new Y5.h_2(0);
                                Object[] elements;
                                // An empty list reuses the shared empty array instead of
                                // allocating. The size <= 0 branch below can never be reached.
                                if (size == 0) {
                                    elements = Y5.h_2.A;
                                } else {
                                    if (size <= 0) {
                                        throw new IllegalArgumentException(t_2.e(size, "Illegal Capacity: "));
                                    }
                                    elements = new Object[size];
                                }
                                stateDeque.y = elements;
                                Iterator it = states.iterator();
                                while (it.hasNext()) {
                                    stateDeque.addLast(new s0.i((Bundle) it.next()));
                                }
                                // Only state IDs whose key is present get an entry; missing keys
                                // are skipped silently.
                                linkedHashMap.put(stateId, stateDeque);
                            }
                        }
                    }
                    boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    // The flag is read twice with opposite defaults to tell "stored false" apart
                    // from "absent". If it is absent, the result is null, which becomes false
                    // below.
                    Boolean valueOf = (deepLinkHandled || !savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) ? Boolean.valueOf(deepLinkHandled) : null;
                    navController.e = valueOf != null ? valueOf.booleanValue() : false;
                }
                // Registered after the restore, so later saves write this controller's current
                // state under the same key.
                fragment.p0.b.c("android-support-nav:fragment:navControllerState", new e_2(4, navController));
                Bundle graphIdState = fragment.p0.b.a("android-support-nav:fragment:graphId");
                if (graphIdState != null) {
                    // A restored graph ID overrides the value from the fragment's arguments.
                    fragment.w0 = graphIdState.getInt("android-support-nav:fragment:graphId");
                }
                fragment.p0.b.c("android-support-nav:fragment:graphId", new e_2(5, fragment));
                int graphId = fragment.w0;
                X5.k_2 navInflater = navController.h;
                // A graph ID of 0 means none was set; then the arguments are tried. If neither
                // gives an ID, no graph is set.
                if (graphId != 0) {
                    controllerImpl.q(((y_2) navInflater.getValue()).b(graphId), null);
                } else {
                    Bundle arguments = fragment.C;
                    int argsGraphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                    Bundle startDestinationArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (argsGraphId != 0) {
                        controllerImpl.q(((y_2) navInflater.getValue()).b(argsGraphId), startDestinationArgs);
                    }
                }
                return navController;
            }
            default: {
                // Any tag above 14 expects a URI pattern string.
                String uriPattern = (String) payload;
                h_2.f("uriPattern", uriPattern);
                return new r_2(uriPattern, null, null);
            }
            */
        }
    }

    // After an ad on a screen where the user applied something: asks Play for the in-app review.
    public static void showInAppReview(Activity activity) {
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                reviewManager.launchReviewFlow(activity, reviewInfo);
            }
        });
    }
}
