/*
 * Glide target for the wallpaper shown on the resize screen. On success it puts the bitmap into
 * the PhotoView, plays the star animation, hides the progress bar and shows the bottom layout.
 * While the static WallpaperHintState.hintShown is false, a success also shows the options layout
 * and dims the preview to 30% opacity, then sets the flag true. On failure it hides the progress
 * bar and shows a toast chosen by connectivity. It then shows the options layout. Each step reads
 * the activity's binding afresh and throws UninitializedPropertyAccessException if it is still
 * unset.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.play_billing.NetworkState;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import databinding.WallpaperResizeBinding;
import app.state.WallpaperHintState;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperLoadTarget extends CustomTarget {
    public final WallpaperResizeAcitivity activity;

    public WallpaperLoadTarget(WallpaperResizeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Assumes the load was requested as a Bitmap, so any other resource type throws
        // ClassCastException here.
        Bitmap resource = (Bitmap) obj;
        WallpaperResizeAcitivity wallpaperResizeAcitivity = this.activity;
        wallpaperResizeAcitivity.getClass();
        WallpaperResizeBinding activityBinding = wallpaperResizeAcitivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PhotoView) activityBinding.photoView).setImageBitmap(resource);
        Log.d("scsdsfassff", "onResourceReady:" + WallpaperHintState.hintShown + " ");
        // Only the first load shows the options and dims the preview
        if (!WallpaperHintState.hintShown) {
            WallpaperResizeBinding activityBinding2 = wallpaperResizeAcitivity.binding;
            if (activityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) activityBinding2.optionsLayout).setVisibility(0);
            WallpaperResizeBinding activityBinding3 = wallpaperResizeAcitivity.binding;
            if (activityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((PhotoView) activityBinding3.photoView).setAlpha(0.3f);
            // Set only after the UI changes. The flag is static, so it also holds for later
            // WallpaperResizeAcitivity instances in the same process.
            WallpaperHintState.hintShown = true;
        }
        WallpaperResizeBinding activityBinding4 = wallpaperResizeAcitivity.binding;
        if (activityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LottieAnimationView) activityBinding4.starAnimation).playAnimation();
        WallpaperResizeBinding activityBinding5 = wallpaperResizeAcitivity.binding;
        if (activityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) activityBinding5.progressBar).setVisibility(8);
        WallpaperResizeBinding activityBinding6 = wallpaperResizeAcitivity.binding;
        if (activityBinding6 != null) {
            ((LinearLayout) activityBinding6.bottomLayout).setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        WallpaperResizeAcitivity wallpaperResizeAcitivity = this.activity;
        WallpaperResizeBinding activityBinding = wallpaperResizeAcitivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) activityBinding.progressBar).setVisibility(8);
        // When NetworkState.isOnline returns false the toast shows the no_internet string;
        // otherwise it shows a fixed retry message. Duration 1 is Toast.LENGTH_LONG.
        if (!NetworkState.isOnline(wallpaperResizeAcitivity)) {
            String string = wallpaperResizeAcitivity.getString(R.string.no_internet);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Toast.makeText(wallpaperResizeAcitivity, string, 1).show();
        } else {
            Toast.makeText(wallpaperResizeAcitivity, "Failed to load wallpaper. Try again.", 1).show();
        }
        WallpaperResizeBinding activityBinding2 = wallpaperResizeAcitivity.binding;
        if (activityBinding2 != null) {
            ((LinearLayout) activityBinding2.optionsLayout).setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
