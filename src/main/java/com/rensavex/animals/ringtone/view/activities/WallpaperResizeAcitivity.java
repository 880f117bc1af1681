/*
 * Shows a zoomable wallpaper image for the "imageUrl" extra, saves a snapshot of the current view
 * through WallpaperViewModel, and uses a local copy of the file with a picked contact.
 * applyWallpaper maps the URL to a file in the app's external files directory: if the file exists
 * it stores the path and opens the contact picker once both contacts permissions are granted,
 * otherwise it downloads the file on a GlobalScope IO coroutine behind a progress dialog. Activity
 * results arrive through ActivityResultHandler instances registered in the constructor, and save
 * results arrive through the view model's LiveData observed in onCreate. onResume refreshes the
 * theme colour and permission flags that later calls read, onPause and onResume toggle window flag
 * 8192, and onDestroy cancels the download and dismisses its dialogs.
 */
package com.rensavex.animals.ringtone.view.activities;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import analytics.AnalyticsLogger;

import databinding.WallpaperResizeBinding;

import app.holder.AdRequest;

import app.listeners.ActivityResultHandler;
import app.listeners.FloatingButtonTouchListener;
import app.listeners.ObserverWrapper;
import app.listeners.WallpaperDialogHandler;
import app.listeners.WallpaperLoadTarget;
import app.listeners.WallpaperResizeClickListener;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import repository.WallpaperSaveCoroutine;
import repository.WallpaperViewModel;
import app.wallpaper.download.RingtoneStorage;
import app.wallpaper.download.WallpaperDownloadCoroutine;

import kotlin.io.CloseableKt;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import app.dispatch.ResetRingtoneBinding;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

public final class WallpaperResizeAcitivity extends AppCompatActivity {

    public static final int NO_RESOURCE = 0;
    public WallpaperResizeBinding binding;
    public ResetRingtoneBinding pendingRequest;
    /**
     * Read from "theme_color_prefs" on every onResume, defaulting to #FFBE00.
     */
    public Integer themeColor;
    /**
     * Set from the intent extra in onCreate and may be null; applyWallpaper then throws at its
     * checkNotNull.
     */
    public String imageUrl;
    /**
     * Set only when applyWallpaper finds the local file already present.
     */
    public String imagePath;
    /**
     * Both flags are refreshed in every onResume; applyWallpaper opens the picker only when both
     * are true.
     */
    public boolean hasReadContactsPermission;
    public boolean hasWriteContactsPermission;
    /**
     * Created near the end of onCreate with the contact-pick launcher; applyWallpaper downloads
     * only when it is non-null.
     */
    public AdRequest pickerHelper;
    public HashMap extras;
    public Dialog resizeDialog;
    /**
     * True while the onResume call has set window flag 8192, so onPause clears the flag only after
     * a matching set.
     */
    public boolean fullScreenFlagSet;
    public boolean shouldTrackView;
    public WallpaperViewModel wallpaperViewModel;

    public BottomSheetDialog loadingDialog;
    /**
     * Kept so onDestroy can cancel a download that is still running, since GlobalScope is not tied
     * to this activity.
     */
    private Job downloadJob;
    /**
     * Kept so onDestroy can dismiss the non-cancelable progress dialog.
     */
    private Dialog downloadDialog;

    public String pendingText = "";
    public final ActivityResultLauncher<Intent> permissionLauncher;
    public final ActivityResultLauncher<Intent> roleRequestLauncher;
    public final ActivityResultLauncher<Intent> contactPickLauncher;

    /**
     * Launchers are registered during construction because AndroidX requires registration before
     * the activity reaches STARTED; each handler is told apart by its kind number (1 to 4).
     */
    public WallpaperResizeAcitivity() {
        super();
        this.permissionLauncher =
                this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        this.roleRequestLauncher =
                this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
        // The launcher from this registration is not stored in a field.
        this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 3));
        this.contactPickLauncher =
                this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 4));
    }

    /**
     * All lifecycle traces go to tag "App_TAG" at error level, prefixed with "showLog: ".
     */
    public static void logMessage(String message) {
        Log.e("App_TAG", "showLog: ".concat(message));
    }

    /**
     * Looks up the phone rows for one contact through a parameterised selection and returns the
     * first row's "data1" column, which for ContactsContract phone rows is the number. Returns ""
     * when the cursor is null, the column is missing or no row matches.
     */
    public final String getContactPhoneNumber(String contactId) {
        ContentResolver contentResolver = this.getContentResolver();
        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        Cursor cursor = contentResolver.query(
                phoneUri,
                null,
                "contact_id = ?",
                new String[]{contactId},
                null);
        if (cursor != null) {
            String phoneNumber = "";
            try {
                int columnIndex = cursor.getColumnIndex("data1");
                if (columnIndex != -1) {
                    if (cursor.moveToNext()) {
                        phoneNumber = cursor.getString(columnIndex);
                        Log.d("ContactPicker", "Phone Number: " + phoneNumber);
                        // Throws if the first row's number value is null.
                        Intrinsics.checkNotNull(phoneNumber);
                    }
                } else {
                    Log.d("ContactPicker", "Phone number column not found");
                }
            } catch (Throwable error) {
                // Rethrows the original error after closeFinally closes the cursor and attaches
                // any close failure to it.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(cursor, error);
                }
            }

            // Normal path: closes the cursor without a pending error before returning.
            CloseableKt.closeFinally(cursor, null);
            return phoneNumber;
        } else {
            return "";
        }
    }

    public final void loadWallpaperImage() {
        RequestManager requestManager = Glide.with(this);
        /* Inlined RequestManager.asBitmap() internals, done by the call below:
        Context context = requestManager.y;
        com.bumptech.glide.b_2 glide = requestManager.x;
        */
        // Loads the image from imageUrl as a Bitmap into WallpaperLoadTarget instead of binding it
        // straight to a view.
        RequestBuilder<Bitmap> request = requestManager.asBitmap().load(imageUrl);
        // The target runs when Glide delivers the bitmap, after this method returns.
        request.into(new WallpaperLoadTarget(this));
        // Kind 0 of the result handler doubles as the PhotoView scale-change listener; binding
        // must already be set, which onCreate ensures by calling this after assigning it.
        ActivityResultHandler scaleListener = new ActivityResultHandler(this, 0);
        ((PhotoView) binding.photoView).setOnScaleChangeListener(scaleListener);
    }

    /**
     * Turns imageUrl into a local file name and branches on whether that file already exists; the
     * result reaches the contact flow either directly or after the download coroutine finishes.
     */
    public final void applyWallpaper() {
        String url = imageUrl;
        File file = null;
        // Position just past the host prefix where the relative file path starts
        Number pathStart;
        if (url != null) {
            // 15 is the length of "images.example/". So for ".../images.example/a/b.jpg",
            // path starts one character after the slash. If the marker is absent, M returns -1
            // (assumed to follow the usual indexOf convention), which gives 14 and no exception.
            pathStart = StringsKt.indexOf(url, "images.example/", 0, false) + 15;
        } else {
            pathStart = null;
        }

        String path;
        if (pathStart != null) {
            int startIndex = pathStart.intValue();
            String fullUrl = imageUrl;
            if (fullUrl != null) {
                path = fullUrl.substring(startIndex);
            } else {
                path = null;
            }
        } else {
            path = null;
        }

        String fileName = null;
        if (path != null) {
            // Slashes are removed so a nested path becomes one flat file name, for example
            // "a/b.jpg" becomes "ab.jpg".
            fileName = StringsKt.replace(path, "/", "", false);
        }

        if (fileName != null) {
            file = new File(this.getExternalFilesDir(null), fileName);
        }

        // file stays null when imageUrl is null, so this throws in that case.
        Intrinsics.checkNotNull(file);
        if (file.exists()) {
            imagePath = file.toString();
            // The contact picker opens only when both contact permissions are held. Otherwise the
            // contacts-permission rationale is shown when one is due, or the permissions are
            // requested.
            if (this.hasReadContactsPermission && this.hasWriteContactsPermission) {
                // ACTION_PICK on the contacts table; the picked contact comes back to the kind 4
                // result handler.
                Intent pickIntent = (new Intent("android.intent.action.PICK")).setData(ContactsContract.Contacts.CONTENT_URI);
                contactPickLauncher.launch(pickIntent);
            } else if (RingtoneStorage.shouldShowContactsRationale(this)) {
                RingtoneStorage.showContactsRationale(this);
            } else {
                RingtoneStorage.requestContactsPermissions(this);
            }
        } else {
            // With no helper, which happens only when onCreate's setup stopped early, nothing is
            // downloaded and no feedback is shown.
            AdRequest helper = pickerHelper;
            if (helper != null) {
                String downloadUrl = imageUrl;
                Intrinsics.checkNotNull(downloadUrl);
                // Kind 0 dialog handler passed to the coroutine to receive the downloaded result.
                WallpaperDialogHandler onDownloaded = new WallpaperDialogHandler(this, 0);
                // The dialog is built on the activity held by the helper, not on a separate
                // context.
                Context context = (WallpaperResizeAcitivity) helper.state;
                // Blocking progress dialog shown while the file downloads
                Dialog dialog = new Dialog(context);
                dialog.setContentView(2131558479);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(2131362449);
                if (progressBar != null) {
                    // Progress tint follows the saved theme colour, defaulting to #FFBE00.
                    progressBar.setProgressTintList(ColorStateList.valueOf(context.getSharedPreferences("theme_color_prefs", 0)
                            .getInt("selected_theme_color", Color.parseColor("#FFBE00"))));
                }
                // Not cancelable, so it stays on screen until the coroutine or onDestroy dismisses
                // it.
                dialog.setCancelable(false);
                dialog.show();
                downloadDialog = dialog;
                // The job runs on the IO dispatcher in GlobalScope, outside this activity's
                // lifecycle; the same dialog and handler go to the coroutine.
                downloadJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new WallpaperDownloadCoroutine(downloadUrl, helper, dialog, onDownloaded).run(cont));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the splash screen, missingId tracks the view being checked so a failed lookup
        // names it in the exception at the end.
        View view = this.getLayoutInflater().inflate(2131558448, null, false);
        int missingId = 2131361902;
        // This first Lottie view is only checked for presence and is not kept in the binding.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361902) != null) {
            missingId = 2131361984;
            LottieAnimationView starAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131361984);
            if (starAnimation != null) {
                missingId = 2131362106;
                LinearLayout savingLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362106);
                if (savingLayout != null) {
                    missingId = 2131362179;
                    LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362179);
                    if (optionsLayout != null) {
                        missingId = 2131362227;
                        ImageView iconButton = (ImageView) ViewBindings.findChildViewById(view, 2131362227);
                        if (iconButton != null) {
                            missingId = 2131362265;
                            PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, 2131362265);
                            if (photoView != null) {
                                missingId = 2131362291;
                                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362291);
                                if (bottomLayout != null) {
                                    missingId = 2131362299;
                                    LottieAnimationView loaderAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                            2131362299);
                                    if (loaderAnimation != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                        missingId = 2131362420;
                                        View dividerView = ViewBindings.findChildViewById(view, 2131362420);
                                        if (dividerView != null) {
                                            missingId = 2131362455;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362455);
                                            if (progressBar != null) {
                                                // This lookup has no missingId update before it; its
                                                // ID is set only on the failure path further down.
                                                RelativeLayout rlLoadingAnimation = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                        2131362503);
                                                if (rlLoadingAnimation != null) {
                                                    WallpaperResizeBinding newBinding = new WallpaperResizeBinding();
                                                    newBinding.starAnimation = starAnimation;
                                                    newBinding.savingLayout = savingLayout;
                                                    newBinding.optionsLayout = optionsLayout;
                                                    newBinding.iconButton = iconButton;
                                                    newBinding.photoView = photoView;
                                                    newBinding.bottomLayout = bottomLayout;
                                                    newBinding.loaderAnimation = loaderAnimation;
                                                    newBinding.dividerView = dividerView;
                                                    newBinding.progressBar = progressBar;
                                                    newBinding.rlLoadingAnimation = rlLoadingAnimation;
                                                    this.binding = newBinding;
                                                    this.setContentView(rootLayout);

                                                    // Any exception during setup is printed and
                                                    // swallowed, so the content view stays shown but
                                                    // fields set later in this block, such as
                                                    // pickerHelper, may stay null.
                                                    try {
                                                        ViewModelStore viewModelStore = getViewModelStore();
                                                        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                                        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                                                        // Built by hand with the same "DefaultKey:" plus
                                                        // qualified class name key that the default
                                                        // get(Class) uses, so the store returns the same
                                                        // view model instance across recreations.
                                                        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
                                                        KClass modelClass = Reflection.getOrCreateKotlinClass(WallpaperViewModel.class);
                                                        String className = modelClass.getQualifiedName();
                                                        if (className == null) {
                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                        }
                                                        wallpaperViewModel = (WallpaperViewModel) provider.get(
                                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                .concat(className), WallpaperViewModel.class);
                                                        LiveData wallpaperResult = wallpaperViewModel.wallpaperResult;
                                                        WallpaperDialogHandler resultHandler = new WallpaperDialogHandler(this, 1);
                                                        // Observed with this activity as lifecycle owner, so
                                                        // save results stop being delivered once it is
                                                        // destroyed.
                                                        wallpaperResult.observe(this, new ObserverWrapper(2, resultHandler));
                                                        // The returned review manager is not kept.
                                                        ReviewManagerFactory.create(this);

                                                        ((LottieAnimationView) binding.loaderAnimation).setAnimation(2131886103);
                                                        // Also set before the first onResume, where
                                                        // fullScreenFlagSet is still false and the flag is
                                                        // set again.
                                                        this.getWindow().setFlags(8192, 8192);
                                                        if (ViewModelHolder.instance == null) {
                                                            synchronized (ViewModelHolder.class) {
                                                                if (ViewModelHolder.instance == null) {
                                                                    ViewModelHolder.instance = new AnimalRepository();
                                                                }
                                                            }
                                                        }
                                                        AnimalRepository animalRepository = ViewModelHolder.instance;
                                                        Intrinsics.checkNotNull(animalRepository);
                                                        // The shared repository's wallpaper value is reset
                                                        // to null each time this screen is created.
                                                        animalRepository.wallpaperData.setValue(null);
                                                        resizeDialog = new Dialog(this, 2132017684);
                                                        imageUrl = this.getIntent().getStringExtra("imageUrl");
                                                        Log.d("budbvucbewjbvcjdbsj", "onViewCreated: " + this.imageUrl + " ");
                                                        // Set to true just before the check further down, so
                                                        // the viewed event is always logged on a successful
                                                        // setup.
                                                        shouldTrackView = true;

                                                        ((ProgressBar) binding.progressBar).setVisibility(0);
                                                        ProgressBar loadingBar = (ProgressBar) binding.progressBar;
                                                        int selectedColor = this.getSharedPreferences("theme_color_prefs", 0)
                                                                .getInt("selected_theme_color", Color.parseColor("#FFBE00"));
                                                        // MULTIPLY tints the indeterminate spinner with the
                                                        // saved theme colour.
                                                        loadingBar.getIndeterminateDrawable().setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);

                                                        ((LottieAnimationView) binding.starAnimation).setAnimation(2131886098);
                                                        ((LottieAnimationView) binding.starAnimation).setSpeed(1.5F);
                                                        ((LottieAnimationView) binding.starAnimation).playAnimation();
                                                        // Called only after binding is assigned, because it
                                                        // attaches a listener to binding.photoView.
                                                        loadWallpaperImage();
                                                        AnalyticsLogger.logEvent("animal_wall_screen");

                                                        ((ImageView) binding.iconButton).setOnClickListener(new WallpaperResizeClickListener(this, 5));
                                                        ((LottieAnimationView) binding.starAnimation).setOnTouchListener(new FloatingButtonTouchListener(this));
                                                        extras = new HashMap<>();
                                                        // Created last; if anything above threw,
                                                        // applyWallpaper's download branch is skipped.
                                                        pickerHelper = new AdRequest(this, this.contactPickLauncher);
                                                        if (shouldTrackView) {
                                                            AnalyticsLogger.logEvent("RV_326_wallpaper_resize_fragment_ai_wallpaper_viewed");
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Returning here skips the missing-view exception
                                                    // below.
                                                    return;
                                                }
                                                // Reached only when the last lookup returned null.
                                                missingId = 2131362503;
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
        // missingId holds the ID of the lookup that returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        try {
            AnalyticsLogger.logEvent("animal_wall_screen_back");
            View loadingView = (RelativeLayout) binding.rlLoadingAnimation;
            if (loadingView.getVisibility() == 0) {
                Toast toast = Toast.makeText((Context) this, (CharSequence) "Wallpaper is Applying", 0);
                toast.show();
            } else {
                this.finish();
                super.onBackPressed();
            }
        } catch (Exception e) {
            // Any failure while handling back is printed and swallowed, leaving the screen open.
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        logMessage("onDestroy");
        AppCompatDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.loadingDialog = null;
        if (this.downloadJob != null) {
            // Cancels with no cause; the coroutine stops at its next cancellation point.
            this.downloadJob.cancel((CancellationException) null);
            this.downloadJob = null;
        }
        if (this.downloadDialog != null) {
            this.downloadDialog.dismiss();
            this.downloadDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        logMessage("onPause");
        // Clears flag 8192 only if onResume set it, keeping set and clear paired.
        if (this.fullScreenFlagSet) {
            this.getWindow().clearFlags(8192);
            this.fullScreenFlagSet = false;
        }

    }

    @Override
    public final void onRestart() {
        super.onRestart();
        logMessage("onRestart");
    }

    @Override
    public final void onResume() {
        super.onResume();
        logMessage("onResume");
        if (!this.fullScreenFlagSet) {
            this.getWindow().setFlags(8192, 8192);
            this.fullScreenFlagSet = true;
        }

        // Reread on each resume, so a colour changed on another screen applies when this one
        // returns.
        this.themeColor = this.getSharedPreferences("theme_color_prefs", 0).getInt("selected_theme_color", Color.parseColor("#FFBE00"));
        // A result of 0 is PackageManager.PERMISSION_GRANTED; each permission is tracked
        // separately.
        this.hasReadContactsPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0;
        this.hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == 0;
    }

    /**
     * Captures what the PhotoView currently shows, with its zoom and pan, and hands the bitmap and
     * option unchanged to WallpaperSaveCoroutine in the view model's scope.
     */
    public final void saveResizedWallpaper(int option) {
        ((LinearLayout) binding.savingLayout).setVisibility(View.VISIBLE);
        // Looked up by name in the android package; when the dimension is absent the ID is 0 and
        // the height stays 0.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }

        int navigationBarHeight = 0;
        resourceId = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }

        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        int width = ((PhotoView) binding.photoView).getWidth();
        // Height adds both bar heights to the view height, for example 1800 + 63 + 126 = 1989 px;
        // the view is drawn from the top, so the added rows hold no view content.
        Bitmap bitmap = Bitmap.createBitmap(width, ((PhotoView) binding.photoView).getHeight() + statusBarHeight + navigationBarHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        ((PhotoView) binding.photoView).draw(canvas);

        WallpaperViewModel viewModel = wallpaperViewModel;
        // Reuse the view model's coroutine scope, creating it on first use
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        /* Inlined viewModelScope internals, done by the line above:
        p0.a_2 scope;
        // Mirrors viewModelScope creation under the shared lock, so only one scope is ever stored
        // per view model. The main dispatcher is used when available, and an empty context
        // otherwise.
        synchronized (androidx.lifecycle.e0_2.d) {
            scope = (p0.a_2) viewModel.c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                b6.i context = b6.j.x;
                try {
                    C6.d_2 defaultDispatcher = F_2.a;
                    context = A6.o_2.a.C;
                } catch (X5.f_2 | IllegalStateException ignored) {}
                scope = new p0.a_2(context.K(x_2.c()));
                viewModel.a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        */
        // The save runs in the view model's scope, so it outlives this activity but stops when the
        // view model is cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WallpaperSaveCoroutine(this, bitmap, option, viewModel, null));
    }
}
