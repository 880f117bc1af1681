package com.rensavex.animals.ringtone.view.fragments;

import helpers.FragmentClickListener;
import helpers.GestureListener;
import helpers.ImageStateListener;
import helpers.LauncherResultCallback;
import helpers.ReviewFlowListener;
import helpers.ScaleListener;
import helpers.SetAsTouchListener;
import helpers.WallpaperResizeFragmentArgs;
import helpers.WallpaperSetter;
import helpers.WallpaperTarget;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import common.AppUtils;
import common.SharedState;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.internal.ads.q91;
import com.google.firebase.analytics.FirebaseAnalytics;

import checks.NullChecks;

import compat.PermissionChecker;

import coroutinecontext.EmptyTaskContext;
import coroutinecontext.TaskContext;

import touch.IndexedTouchListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import task.PendingTask;

import bindings.FragmentBinding;

import manager.FeatureManager;

import download.DownloadWallpaperTask;

import callbacks.FragmentActionCallback;

import coroutine.AppDispatchers;
import coroutine.LazyJob;
import coroutine.StandaloneJob;

/**
 * Fields are public so helper listeners built with this fragment can read and write them; most are
 * set in N, and the contact permission flags and themeColor are set in J.
 */
public final class WallpaperResizeFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set only by C; every later reader checks it for null and throws through
     * NullChecks.throwUninitialized before using it.
     */
    public FragmentBinding viewBinding;
    public FeatureManager reviewManager;
    public String wallpaperUrl;
    public FeatureManager contactPicker;
    public HashMap contactCache;
    public b_2 mediaHelper;
    public FirebaseAnalytics firebaseAnalytics;
    public Dialog dialog;
    /**
     * Copied from the "is_ai_wallpaper" argument; when true, N logs one "ai_wallpaper_viewed"
     * analytics event.
     */
    public boolean isAiWallpaper;
    public Integer themeColor;
    /**
     * Both flags are refreshed on each call to J, and applyOrDownloadWallpaper launches the
     * contact picker only when both are true.
     */
    public boolean hasReadContactsPermission;
    public boolean hasWriteContactsPermission;
    /**
     * Absolute path of the downloaded wallpaper, set by applyOrDownloadWallpaper only when the
     * file is already on disk.
     */
    public String localFilePath;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public boolean secureWindow;

    public String phoneNumber = "";
    /**
     * All five launchers are final and built in the constructor, so each exists before any
     * callback can arrive.
     */
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher cropLauncher;
    public final ActivityResultLauncher requestPermissionLauncher;
    public final ActivityResultLauncher readStoragePermissionLauncher;
    public final ActivityResultLauncher contactPickerLauncher;

    /**
     * Each launcher pairs a LauncherResultCallback holding this fragment and a distinct index from
     * 0 to 4 with either an intent contract or a permission contract.
     */
    public WallpaperResizeFragment() {
        pickImageLauncher = Q(new LauncherResultCallback(this, 0),
                new contracts.IntentContract());
        cropLauncher = Q(new LauncherResultCallback(this, 1),
                new contracts.IntentContract());
        requestPermissionLauncher = Q(new LauncherResultCallback(this, 2),
                new contracts.PermissionContract());
        readStoragePermissionLauncher = Q(new LauncherResultCallback(this, 3),
                new contracts.PermissionContract());
        contactPickerLauncher = Q(new LauncherResultCallback(this, 4),
                new contracts.IntentContract());
    }

    /**
     * Wraps the incoming context in one whose locale comes from the language in AppUtils, and
     * passes the wrapper, not the original, to the superclass.
     */
    @Override
    public final void A(Context context) {
        NullChecks.checkParameterNotNull("context", context);
        String language = AppUtils.getLanguage(context);
        NullChecks.checkNotNull(language);
        Context context2 = AppUtils.applyLocale(context, language);
        ContextWrapper contextWrapper = new ContextWrapper(context2);
        super.A(contextWrapper);
    }

    /**
     * Inflates fragment_wallpaper_resize and builds a FragmentBinding from its child views; the
     * binding is stored only if every required view is found.
     */
    @Override
    public final View C(
            LayoutInflater inflater, ViewGroup container
    ) {
        NullChecks.checkParameterNotNull("inflater", inflater);
        View view = inflater
                .inflate(com.rensavex.animals.ringtone.R.layout.fragment_wallpaper_resize, container, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that view; for example, if guidance_layout is absent, i is still
        // guidance_layout's ID when the nesting falls through.
        int i = com.rensavex.animals.ringtone.R.id.btn_set_as;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) com.bumptech.glide.c_2.e(view,
                com.rensavex.animals.ringtone.R.id.btn_set_as);
        if (lottieAnimationView != null) {
            i = com.rensavex.animals.ringtone.R.id.guidance_layout;
            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.e(view,
                    com.rensavex.animals.ringtone.R.id.guidance_layout);
            if (linearLayout != null) {
                i = com.rensavex.animals.ringtone.R.id.iv_back_btn_wallpaper_resize_frag;
                ImageView imageView = (ImageView) com.bumptech.glide.c_2.e(
                        view, com.rensavex.animals.ringtone.R.id.iv_back_btn_wallpaper_resize_frag);
                if (imageView != null) {
                    i = com.rensavex.animals.ringtone.R.id.iv_wallpaper;
                    SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) com.bumptech.glide.c_2.e(
                            view, com.rensavex.animals.ringtone.R.id.iv_wallpaper);
                    if (subsamplingScaleImageView != null) {
                        i = com.rensavex.animals.ringtone.R.id.ll_btn_set_as;
                        LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.e(view,
                                com.rensavex.animals.ringtone.R.id.ll_btn_set_as);
                        if (linearLayout2 != null) {
                            i = com.rensavex.animals.ringtone.R.id.lottie;
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) com.bumptech.glide.c_2.e(view,
                                    com.rensavex.animals.ringtone.R.id.lottie);
                            if (lottieAnimationView2 != null) {
                                // The inflated root itself is the RelativeLayout; it is passed
                                // twice to the binding, once as the root and once as a named
                                // child.
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                ProgressBar progressBar = (ProgressBar) com.bumptech.glide.c_2.e(view,
                                        com.rensavex.animals.ringtone.R.id.progress_bar_wallpaper_preview);
                                if (progressBar != null) {
                                    // Argument order must match FragmentBinding's constructor;
                                    // later code reads lottie, btnSetAs, ivWallpaper,
                                    // guidanceLayout, ivBackBtnWallpaperResizeFrag and
                                    // progressBarWallpaperPreview from it.
                                    FragmentBinding binding = new FragmentBinding(relativeLayout, lottieAnimationView,
                                            linearLayout, imageView, subsamplingScaleImageView,
                                            linearLayout2, lottieAnimationView2, relativeLayout, progressBar);
                                    this.viewBinding = binding;
                                    NullChecks.checkExpressionNotNull("getRoot(...)", relativeLayout);

                                    return relativeLayout;
                                } else {
                                    i = com.rensavex.animals.ringtone.R.id.progress_bar_wallpaper_preview;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires up the whole screen; every step runs inside one try block, so any exception, including
     * the missing-argument errors below, is printed and the rest of the setup is skipped.
     */
    @Override
    public final void N(View view) {
        NullChecks.checkParameterNotNull("view", view);

        // Check if fragment is attached to an activity
        Activity activity = k();
        // Setup stops early if k() gives no Activity, that Activity is finishing, or U is set.
        if (activity == null || activity.isFinishing() || U) return;

        try {
            reviewManager = q91.h(T());
            FragmentBinding binding = viewBinding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

            ((LottieAnimationView) binding.lottie).setAnimation(com.rensavex.animals.ringtone.R.raw.zoom_anim);
            // FLAG_SECURE is set here directly without touching secureWindow, so J's own check
            // still decides whether J sets it again.
            R().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );

            // Double-checked creation of the shared AppUtils state, so concurrent callers end up
            // with a single SharedState instance.
            if (AppUtils.sharedState == null) {
                synchronized (AppUtils.class) {
                    if (AppUtils.sharedState == null) {
                        AppUtils.sharedState = new SharedState();
                    }
                }
            }

            SharedState sharedState = AppUtils.sharedState;
            NullChecks.checkNotNull(sharedState);
            // Clears the shared currentItem by passing null to update before this screen starts
            // its own work.
            sharedState.currentItem.update(null);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(T());
            NullChecks.checkExpressionNotNull("getInstance(...)", instance);
            firebaseAnalytics = instance;

            Dialog dialog = new Dialog(R(), com.rensavex.animals.ringtone.R.style.Theme_Animal);
            this.dialog = dialog;

            // The arguments bundle must contain both keys; a missing key or a null URL throws
            // IllegalArgumentException, which the outer catch prints.
            Bundle bundle = S();
            bundle.setClassLoader(WallpaperResizeFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("is_ai_wallpaper")) {
                throw new IllegalArgumentException("Required argument \"is_ai_wallpaper\" is missing and does not have an android:defaultValue");
            } else {
                boolean isAiWallpaper = bundle.getBoolean("is_ai_wallpaper");
                if (!bundle.containsKey("wallpaper_url")) {
                    throw new IllegalArgumentException("Required argument \"wallpaper_url\" is missing and does not have an android:defaultValue");
                }

                String wallpaperUrl = bundle.getString("wallpaper_url");
                if (wallpaperUrl == null) {
                    throw new IllegalArgumentException("Argument \"wallpaper_url\" is marked as non-null but was passed a null value.");
                }

                // Both values are stored only after both arguments pass validation.
                this.wallpaperUrl = wallpaperUrl;
                this.isAiWallpaper = isAiWallpaper;
                FragmentBinding binding1 = viewBinding;
                if (binding1 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                View progressBarWallpaperPreview = (ProgressBar) binding1.progressBarWallpaperPreview;
                NullChecks.checkExpressionNotNull("progressBarWallpaperPreview", progressBarWallpaperPreview);
                // The progress bar is made visible (0 is View.VISIBLE) while Glide loads the
                // image.
                progressBarWallpaperPreview.setVisibility(0);
                FragmentBinding binding3 = viewBinding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ProgressBar progressBar = (ProgressBar) binding3.progressBarWallpaperPreview;
                NullChecks.checkExpressionNotNull("progressBarWallpaperPreview", progressBar);
                // Reads the saved theme colour from private preferences, defaulting to #FFBE00,
                // and tints the spinner with it in MULTIPLY mode.
                android.content.SharedPreferences themePrefs = T().getSharedPreferences("theme_color_prefs", 0);
                int themeColor = themePrefs.getInt("selected_theme_color", Color.parseColor("#FFBE00"));
                progressBar.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
                FragmentBinding binding4 = viewBinding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((LottieAnimationView) binding4.btnSetAs).setAnimation(com.rensavex.animals.ringtone.R.raw.set_as_alider_anim);
                FragmentBinding binding5 = viewBinding;
                if (binding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((LottieAnimationView) binding5.btnSetAs).setSpeed(1.5F);
                FragmentBinding binding6 = this.viewBinding;
                if (binding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((LottieAnimationView) binding6.btnSetAs).d();
                FragmentActivity fragmentActivity = R();
                // Builds a Bitmap-typed Glide request for wallpaperUrl; the decoded bitmap goes to
                // WallpaperTarget, which holds this fragment.
                RequestManager requestManager = Glide.c(fragmentActivity).c(fragmentActivity);

                Class<Bitmap> clazz = Bitmap.class;
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.u, requestManager, clazz, requestManager.v)
                        .r(RequestManager.E).w(this.wallpaperUrl);

                requestBuilder.v(new WallpaperTarget(1, this), requestBuilder);

                FragmentBinding binding7 = this.viewBinding;
                if (binding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SubsamplingScaleImageView) binding7.ivWallpaper).setMinimumScaleType(1);
                FragmentBinding binding8 = viewBinding;
                if (binding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SubsamplingScaleImageView) binding8.ivWallpaper).setZoomEnabled(true);

                FragmentBinding binding9 = viewBinding;
                if (binding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((SubsamplingScaleImageView) binding9.ivWallpaper).setOnStateChangedListener(new ImageStateListener(this));
                FragmentBinding binding10 = this.viewBinding;
                if (binding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((ImageView) binding10.ivBackBtnWallpaperResizeFrag).setOnClickListener(new FragmentClickListener(this, 0));
                // The detectors are kept in fields so the guidance overlay's touch listener, which
                // also holds this fragment, can feed them events.
                GestureDetector gestureDetector = new GestureDetector(T(), new GestureListener(this));
                this.gestureDetector = gestureDetector;

                ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(T(), new ScaleListener(this));
                this.scaleGestureDetector = scaleGestureDetector;

                FragmentBinding binding11 = this.viewBinding;
                if (binding11 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((LinearLayout) binding11.guidanceLayout).setOnTouchListener(new IndexedTouchListener(1, this));
                FragmentBinding binding12 = viewBinding;
                if (binding12 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((LottieAnimationView) binding12.btnSetAs).setOnTouchListener(new SetAsTouchListener(this));

                // A fresh contact map and FeatureManager are made on each run of this setup;
                // contactPicker is the manager applyOrDownloadWallpaper later uses for its dialog
                // and download.
                contactCache = new HashMap<>();
                contactPicker = new FeatureManager(T(), contactPickerLauncher);

                // Only AI wallpapers are logged; firebaseAnalytics was assigned earlier in this
                // method, so the uninitialized branch is reached only if that assignment did not
                // happen.
                if (this.isAiWallpaper) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("ai_wallpaper_viewed", "ai_wallpaper_viewed");
                    FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a(bundle1, "ai_wallpaper_viewed");
                    } else {
                        NullChecks.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                }
            }
        } catch (Exception e2) {
            // Any failure in setup is printed and swallowed, leaving the screen partly configured.
            e2.printStackTrace();
        }
    }

    /**
     * Turns wallpaperUrl into a local file name; if that file exists it continues toward contact
     * picking, otherwise it downloads the file on a background job behind a loading dialog.
     */
    public final void applyOrDownloadWallpaper() {
        String wallpaperUrl = this.wallpaperUrl;
        int startMode = 0;
        File file = null;
        Number number;
        if (wallpaperUrl != null) {
            // The file name starts 16 characters after the index at which "wphost.example/" is
            // found in the URL; with a non-null URL this number is never null, so the null
            // branches below matter only when wallpaperUrl is null.
            number = text.StringHelper.indexOf(wallpaperUrl, "wphost.example/", 0, false, 6) + 16;
        } else {
            number = null;
        }

        String fileName;
        if (number != null) {
            int startIndex = number.intValue();
            String wallpaperUrl2 = this.wallpaperUrl;
            if (wallpaperUrl2 != null) {
                fileName = wallpaperUrl2.substring(startIndex);
                NullChecks.checkExpressionNotNull("substring(...)", fileName);
            } else {
                fileName = null;
            }
        } else {
            fileName = null;
        }

        String cleanedFileName;
        if (fileName != null) {
            // Every "/" is removed from the tail, so a tail such as "x/y.jpg" becomes the flat
            // file name "xy.jpg" inside the external files directory.
            cleanedFileName = text.StringHelper.replace(fileName, "/", "");
        } else {
            cleanedFileName = null;
        }

        if (cleanedFileName != null) {
            Context context = T();
            // getExternalFilesDir(null) is the app's own external files root; file stays null only
            // when no name was derived.
            file = new File(context.getExternalFilesDir(null), cleanedFileName);
        }
        NullChecks.checkNotNull(file);
        // An existing file counts as already downloaded, so no network work is done on this path.
        if (file.exists()) {
            this.localFilePath = file.toString();
            // With both contact permissions granted it opens the system contact picker; otherwise
            // the two com.bumptech.glide.d_2 calls decide between the call on this fragment and
            // launching readStoragePermissionLauncher.
            if (hasReadContactsPermission && hasWriteContactsPermission) {
                Uri contactUri = ContactsContract.Contacts.CONTENT_URI;
                Intent intent = new Intent(Intent.ACTION_PICK, contactUri);
                contactPickerLauncher.a(intent);
            } else if (com.bumptech.glide.d_2.m(this)) {
                com.bumptech.glide.d_2.w(this);
            } else {
                com.bumptech.glide.d_2.t(readStoragePermissionLauncher);
            }
        } else {
            // If contactPicker is null, because the view setup did not get that far, neither the
            // dialog nor the download is started.
            FeatureManager contactPicker = this.contactPicker;
            if (contactPicker != null) {
                String phoneNumber2 = this.wallpaperUrl;
                NullChecks.checkNotNull(phoneNumber2);
                FragmentActionCallback intentLauncherCallback = new FragmentActionCallback(7, this);
                Dialog dialog2 = contactPicker.createLoadingDialog();
                dialog2.show();
                // Download the wallpaper in the background while the loading dialog is shown
                TaskContext coroutineScope = AppDispatchers.IO;
                DownloadWallpaperTask downloadContactCallback = new DownloadWallpaperTask(phoneNumber2, contactPicker, dialog2, intentLauncherCallback, null);
                EmptyTaskContext contactQueryHandler = EmptyTaskContext.INSTANCE;
                // With continuationFlags fixed at 2, bit 1 is clear, so the IO context is kept,
                // and bit 2 is set, so startMode becomes 1; as a result the StandaloneJob branch
                // below is the one taken.
                int continuationFlags = 2;
                if ((continuationFlags & 1) != 0) {
                    coroutineScope = contactQueryHandler;
                }
                if ((continuationFlags & 2) != 0) {
                    startMode = 1;
                }
                // Merges the empty context with the IO context, then adds the default dispatcher
                // only if the result is not that dispatcher and carries no interceptor.
                TaskContext combinedContext = NullChecks.newContext(contactQueryHandler, coroutineScope, true);
                scheduler.DefaultScheduler defaultDispatcher = AppDispatchers.DEFAULT;
                if (combinedContext != defaultDispatcher && combinedContext.get(coroutinecontext.InterceptorKey.KEY) == null) {
                    combinedContext = combinedContext.plus(defaultDispatcher);
                }
                coroutine.BaseJob downloadAndApplyCoroutine;
                // A LazyJob is built only for startMode 2; otherwise a StandaloneJob runs
                // DownloadWallpaperTask, which receives the URL, manager, dialog and the callback
                // with index 7.
                if (startMode == 2) {
                    downloadAndApplyCoroutine = new LazyJob(combinedContext, downloadContactCallback);
                } else {
                    downloadAndApplyCoroutine = new StandaloneJob(combinedContext, true);
                }
                downloadAndApplyCoroutine.start(startMode, downloadAndApplyCoroutine, downloadContactCallback);
            }
        }
    }

    /**
     * Returns the first phone number stored for the given contact ID, or "" when the query returns
     * no cursor, the number column is missing or no row matches.
     */
    public final String getPhoneNumberByContactId(String contactId) {
        // Query the ContactsContract to retrieve the phone number for a given contact ID
        Cursor cursor = R().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                "contact_id = ?",
                new String[]{contactId},
                null
        );

        // Return an empty string if the cursor is null
        if (cursor == null) return "";

        // Only the first matching row is read, so for a contact with several numbers the rest are
        // ignored.
        String result = "";
        try {
            int phoneNumberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            if (phoneNumberColumnIndex != -1) {
                if (cursor.moveToNext()) {
                    String phoneNumber = cursor.getString(phoneNumberColumnIndex);

                    Log.d("ContactPicker", "Phone Number: " + phoneNumber);
                    NullChecks.checkNotNull(phoneNumber);
                    result = phoneNumber;
                }
            } else {
                Log.d("ContactPicker", "Phone number column not found");
            }
        } catch (Throwable th) {
            ioutils.CloseableHelper.closeFinally(cursor, th);
            throw th;
        }
        ioutils.CloseableHelper.closeFinally(cursor, null);

        return result;
    }

    /**
     * Adds FLAG_SECURE once, tracked by secureWindow, and refreshes the theme colour and both
     * contact permission flags so each later apply attempt sees current grants.
     */
    @Override
    public final void J() {
        X = true;

        if (!secureWindow) {
            R().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
            secureWindow = true;
        }

        SharedPreferences sharedPreferences = R().getSharedPreferences("theme_color_prefs", 0);
        this.themeColor = sharedPreferences.getInt("selected_theme_color", Color.parseColor("#FFBE00"));

        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value leaves the flag
        // false.
        int readContactsPermission = PermissionChecker.checkSelfPermission(T(), "android.permission.READ_CONTACTS");
        this.hasReadContactsPermission = readContactsPermission == 0;

        int writeContactsPermission = PermissionChecker.checkSelfPermission(T(), "android.permission.WRITE_CONTACTS");
        this.hasWriteContactsPermission = writeContactsPermission == 0;
    }

    /**
     * Removes FLAG_SECURE only if J added it, then resets secureWindow so the next J call adds it
     * again.
     */
    @Override
    public final void I() {
        X = true;
        if (secureWindow) {
            R().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_SECURE);
            this.secureWindow = false;
        }
    }

    /**
     * Starts the review flow only when v() returns true, and hands the resulting task to a
     * ReviewFlowListener holding this fragment and the same manager.
     */
    public static final void requestReview(
            WallpaperResizeFragment wallpaperResizeFragment,
            FeatureManager reviewManager) {
        if (wallpaperResizeFragment.v()) {
            PendingTask statusTask = reviewManager.requestReviewFlow();
            NullChecks.checkExpressionNotNull("requestReviewFlow(...)", statusTask);
            ReviewFlowListener completionListener = new ReviewFlowListener(wallpaperResizeFragment, reviewManager);
            statusTask.addCompleteListener(completionListener);
        }
    }

    /**
     * Sets the home-screen wallpaper from what the preview currently shows, captured through its
     * drawing cache, which is enabled just for this call and disabled at the end.
     */
    public static final void applyWallpaper(WallpaperResizeFragment resizeFragment) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(resizeFragment.R());

        FragmentBinding binding = resizeFragment.viewBinding;
        if (binding != null) {
            ((SubsamplingScaleImageView) binding.ivWallpaper).setDrawingCacheEnabled(true);
            int sdkVersion = Build.VERSION.SDK_INT;
            // On API 24 and above the bitmap goes through WallpaperSetter.setHomeWallpaper; below
            // 24 it is passed to WallpaperManager.setBitmap instead.
            if (sdkVersion >= 24) {
                if (sdkVersion >= 26) {
                    String manufacturerName = Build.MANUFACTURER;
                    NullChecks.checkExpressionNotNull("MANUFACTURER", manufacturerName);
                    Locale currentLocale = Locale.getDefault();
                    NullChecks.checkExpressionNotNull("getDefault(...)", currentLocale);
                    String lowercaseManufacturerName = manufacturerName.toLowerCase(currentLocale);
                    NullChecks.checkExpressionNotNull("toLowerCase(...)", lowercaseManufacturerName);
                    // On API 26 and above, a manufacturer of "huawei" (matched after lower-casing
                    // in the default locale) gets a rescaled bitmap; any other manufacturer gets
                    // the raw cache.
                    boolean isHuawei = NullChecks.areEqual(lowercaseManufacturerName, "huawei");
                    if (isHuawei) {
                        FragmentBinding viewBinding = resizeFragment.viewBinding;
                        if (viewBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // The capture is scaled to half the desired minimum width and the full
                        // desired minimum height; for example, with desired minimums of 2160 by
                        // 1920 it becomes 1080 by 1920.
                        Bitmap bitmap = Bitmap.createScaledBitmap(((SubsamplingScaleImageView) viewBinding.ivWallpaper).getDrawingCache(),
                                wallpaperManager.getDesiredMinimumWidth() / 2,
                                wallpaperManager.getDesiredMinimumHeight(), true);
                        NullChecks.checkExpressionNotNull("createScaledBitmap(...)", bitmap);
                        // Suggests the manager's own desired minimum dimensions back to it before
                        // setting the scaled bitmap.
                        wallpaperManager.suggestDesiredDimensions(wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            WallpaperSetter.setHomeWallpaper(wallpaperManager, bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            Bitmap drawingCache = ((SubsamplingScaleImageView) binding.ivWallpaper).getDrawingCache();
                            WallpaperSetter.setHomeWallpaper(wallpaperManager, drawingCache);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        Bitmap drawingCache = ((SubsamplingScaleImageView) binding.ivWallpaper).getDrawingCache();
                        WallpaperSetter.setHomeWallpaper(wallpaperManager, drawingCache);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    Bitmap drawingCache = ((SubsamplingScaleImageView) binding.ivWallpaper).getDrawingCache();
                    wallpaperManager.setBitmap(drawingCache);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ((SubsamplingScaleImageView) binding.ivWallpaper).setDrawingCacheEnabled(false);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Same capture flow as applyWallpaper, but it targets the lock screen through
     * WallpaperSetter.setLockWallpaper; below API 24 it sets nothing and only toggles the drawing
     * cache.
     */
    public static final void applyWallpaperCompat(WallpaperResizeFragment resizeFragment) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(resizeFragment.T());

        FragmentBinding binding = resizeFragment.viewBinding;
        if (binding != null) {
            ((SubsamplingScaleImageView) binding.ivWallpaper).setDrawingCacheEnabled(true);
            int sdkVersion = Build.VERSION.SDK_INT;
            // On API 26 and above, Huawei devices get the same half-width rescale and dimension
            // suggestion as on the home-screen path.
            if (sdkVersion >= 26) {
                String manufacturerName = Build.MANUFACTURER;
                NullChecks.checkExpressionNotNull("MANUFACTURER", manufacturerName);
                Locale currentLocale = Locale.getDefault();
                NullChecks.checkExpressionNotNull("getDefault(...)", currentLocale);
                String lowercaseManufacturerName = manufacturerName.toLowerCase(currentLocale);
                NullChecks.checkExpressionNotNull("toLowerCase(...)", lowercaseManufacturerName);
                boolean isHuawei = NullChecks.areEqual(lowercaseManufacturerName, "huawei");
                if (isHuawei) {
                    FragmentBinding viewBinding = resizeFragment.viewBinding;
                    if (viewBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // With desired minimums of 2160 by 1920, this produces a 1080 by 1920 bitmap
                    // for the lock screen.
                    Bitmap bitmap = Bitmap.createScaledBitmap(((SubsamplingScaleImageView) viewBinding.ivWallpaper).getDrawingCache(),
                            wallpaperManager.getDesiredMinimumWidth() / 2,
                            wallpaperManager.getDesiredMinimumHeight(), true);
                    NullChecks.checkExpressionNotNull("createScaledBitmap(...)", bitmap);
                    wallpaperManager.suggestDesiredDimensions(wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        WallpaperSetter.setLockWallpaper(wallpaperManager, bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        Bitmap drawingCache = ((SubsamplingScaleImageView) binding.ivWallpaper).getDrawingCache();
                        WallpaperSetter.setLockWallpaper(wallpaperManager, drawingCache);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (sdkVersion >= 24) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Bitmap drawingCache = ((SubsamplingScaleImageView) binding.ivWallpaper).getDrawingCache();
                    WallpaperSetter.setLockWallpaper(wallpaperManager, drawingCache);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ((SubsamplingScaleImageView) binding.ivWallpaper).setDrawingCacheEnabled(false);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
