/*
 * Creative AI wallpaper screen. onCreateView inflates the layout, requires five child views and
 * keeps four of them in a CallScreen binding. onViewCreated logs an event, takes the shared
 * AnimalRepository, shows the progress bar tinted with the saved theme color, and installs a
 * WallpaperAdapter in a two-column staggered grid. It then launches CreativeAiCollector on the
 * main dispatcher to subscribe to the repository's data. openWallpaperPreview opens
 * WallpaperResizeAcitivity for an image, then shows an interstitial ad when allowed, otherwise
 * calling AdRequest.showRating with the reason. showNoInternet shows a dialog that cannot be
 * cancelled, whose buttons restart the activity or exit the app.
 */
package app.ui.fragment;

import analytics.AnalyticsLogger;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import app.overlay.CallScreen;
import app.ringtone.ui.WallpaperAdapter;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import app.listeners.OnBoardingDismissListener;
import app.ads.AppOpenAdManager;
import app.holder.AdRequest;
import core.AdState;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import adsupport.AdHelper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperFragment extends Fragment {

    /**
     * onViewCreated reads secondary as the ProgressBar and tertiary as the RecyclerView.
     */
    public CallScreen binding;


    public WallpaperAdapter adapter;

    public ProgressBar progressBar;

    /**
     * Assigned in onViewCreated before CreativeAiCollector is launched, which reads it.
     */
    public AnimalRepository viewModel;

    public WallpaperFragment() {
        super();
    }


    @Override // j0.u_2
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        AnalyticsLogger.logEvent("onboarding_creative_ai");
        // Double-checked creation: the second check under the class lock stops concurrent callers
        // from each creating a repository.
        if (ViewModelHolder.instance == null) {
            synchronized (ViewModelHolder.class) {
                if (ViewModelHolder.instance == null) {
                    ViewModelHolder.instance = new AnimalRepository();
                }
            }
        }
        AnimalRepository companion = ViewModelHolder.instance;
        Intrinsics.checkNotNull(companion);
        this.viewModel = companion;

        {
            CallScreen callScreen = this.binding;
            if (callScreen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBar = (ProgressBar) callScreen.secondary;

            // Mode 0 is MODE_PRIVATE. When no color has been saved, the parsed default is used.
            int themeColor = requireContext().getSharedPreferences("theme_color_prefs", 0).getInt("selected_theme_color", Color.parseColor("#FFBE00"));
            progressBar.getIndeterminateDrawable().setColorFilter(
                    themeColor, PorterDuff.Mode.MULTIPLY);
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }
            progressBar.setVisibility(View.VISIBLE);




            // The adapter keeps this fragment as its listener.
            WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(requireContext(), 1);
            wallpaperAdapter.listener = this;

            adapter = wallpaperAdapter;

            CallScreen callScreen2 = this.binding;
            if (callScreen2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) callScreen2.tertiary).setAdapter(wallpaperAdapter);
            // Two columns, scrolling vertically; a staggered grid lets items of different heights
            // pack into each column.
            CallScreen callScreen3 = this.binding;
            if (callScreen3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) callScreen3.tertiary).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

            // The main dispatcher is needed because CreativeAiCollector calls LiveData.observe,
            // which only runs on the main thread.
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreativeAiCollector(this, null));
        }
    }

    /**
     * Opens the preview for url, then tries to show an interstitial ad. The ad step runs whether
     * or not starting the activity succeeded, since both failures are caught first.
     */
    public final void openWallpaperPreview(AppCompatActivity activity, String url) {


        try {
            Log.d("yaaaaaaaaaar", "showInAppReview: ".concat(url));

            Intent intentBuild = new Intent(requireContext(), (Class<?>) WallpaperResizeAcitivity.class);


            // A newly built Intent carries no extras, so this lookup returns null and url is what
            // gets stored.
            String stringExtra = intentBuild.getStringExtra("imageUrl");
            if (stringExtra == null) {
                stringExtra = url;
            }
            intentBuild.putExtra("imageUrl", stringExtra);

            intentBuild.putExtra("prompt", intentBuild.getStringExtra("prompt"));


            requireActivity().startActivity(intentBuild);

        } catch (IllegalStateException e) {
            // requireContext and requireActivity throw IllegalStateException when the fragment is
            // detached. Both kinds of failure are only logged, and execution continues to the ad
            // step.
            Log.e("UserAiArtFragment", "Navigation failed due to an invalid state.", e);
        } catch (Exception e2) {
            Log.e("UserAiArtFragment", "Unexpected error during navigation.", e2);
        }
        {


            final AppCompatActivity mainActivity = (AppCompatActivity) requireActivity();


            // showRating on this callback receives the reason string whenever the ad is not shown.
            AdRequest adCallback = new AdRequest(3, null, mainActivity);

            {
                // Checks run in order: ads enabled, an ad loaded, then neither an interstitial nor
                // an app-open ad already on screen. The first check that fails picks the reason
                // passed to showRating.
                if (!AdState.adsEnabled) {
                    adCallback.showRating("Ads disabled by developer.");
                } else {


                    InterstitialAd interstitialAd = AdState.interstitialAd;
                    if (interstitialAd == null) {
                        adCallback.showRating("Ad is not loaded yet.");
                    } else {
                        if (!AdState.isShowing && !AppOpenAdManager.isShowingAd) {


                            // The callback is attached before show so it is in place for the ad's
                            // events.
                            AdHelper.attachCallback(adCallback, interstitialAd);

                            InterstitialAd currentAd = AdState.interstitialAd;
                            if (currentAd != null) {
                                currentAd.show(mainActivity);
                            }
                        } else {
                            adCallback.showRating("Interstitial Ad or openAd is already showing on the screen.");
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the dialog from string resources for the title, message and two buttons. Because it
     * is not cancelable, back presses and outside taps do not close it, so the user must choose
     * restart or exit.
     */
    public final void showNoInternet() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            /* The builder's AlertController.AlertParams (appcompat internals), set through its calls below:
            h.b_2 params = (h.b_2) builder.z;
            params.d = i(2131951663);
            params.f = i(2131951988);
            params.g = i(2131952322);
            */
            DialogClickListener restartListener = new DialogClickListener(this, 0);
            /*
            params.h = restartListener;
            params.i = i(2131951873);
            */
            DialogClickListener exitListener = new DialogClickListener(this, 1);
            /*
            params.j = exitListener;
            params.k = false;
            */
            builder.setTitle(getString(2131951663));
            builder.setMessage(getString(2131951988));
            builder.setPositiveButton(getString(2131952322), restartListener);
            builder.setNegativeButton(getString(2131951873), exitListener);
            builder.setCancelable(false);
            // The dismiss listener is set on the created Dialog, since the builder calls above do
            // not cover it.
            Dialog dialog = builder.create();
            OnBoardingDismissListener dismissListener = new OnBoardingDismissListener(1);
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // show throws BadTokenException when the activity's window is no longer valid, for
            // example after it has finished; the dialog is then dropped.
            e.printStackTrace();
        }
    }

    @Override // j0.u_2
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");


        // Required children are checked in order, and i tracks the ID being looked up so the
        // exception names the first one missing.
        View inflate = layoutInflater.inflate(2131558512, viewGroup, false);
        int i = 2131361902;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361902);
        if (lottieAnimationView != null) {
            i = 2131362421;
            View constraintLayout = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362421);
            if (constraintLayout != null) {
                i = 2131362454;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362454);
                if (progressBar != null) {
                    i = 2131362504;
                    // The top bar and the animation view must both be present, or inflation fails
                    // with the exception below.
                    RelativeLayout topBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362504);
                    if (topBar != null) {
                        i = 2131362524;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362524);
                        if (recyclerView != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                            this.binding = new CallScreen(constraintLayout2, constraintLayout, progressBar, recyclerView, 7);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                            return constraintLayout2;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; i holds that child's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
