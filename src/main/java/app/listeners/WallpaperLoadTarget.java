package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.play_billing.F0_2;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import app.databinding.ActivityBinding;
import app.state.WallpaperHintState;

/**
 * Glide-style load target for the wallpaper preview; the activity owns the binding and every
 * callback reads it fresh, so a null binding throws instead of drawing.
 */
public final class WallpaperLoadTarget extends c2.b_2 {
    public final WallpaperResizeAcitivity activity;

    public WallpaperLoadTarget(WallpaperResizeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public final void i(Object obj) {
        // The target is used for bitmaps only; any other resource type fails this cast.
        Bitmap resource = (Bitmap) obj;
        WallpaperResizeAcitivity wallpaperResizeAcitivity = this.activity;
        wallpaperResizeAcitivity.getClass();
        ActivityBinding activityBinding = wallpaperResizeAcitivity.binding;
        if (activityBinding == null) {
            m6.h_2.j("binding");
            throw null;
        }
        ((PhotoView) activityBinding.contentView).setImageBitmap(resource);
        Log.d("scsdsfassff", "onResourceReady:" + WallpaperHintState.hintShown + " ");
        // Only the first load shows the options and dims the preview
        if (!WallpaperHintState.hintShown) {
            ActivityBinding activityBinding2 = wallpaperResizeAcitivity.binding;
            if (activityBinding2 == null) {
                m6.h_2.j("binding");
                throw null;
            }
            ((LinearLayout) activityBinding2.optionsLayout).setVisibility(0);
            ActivityBinding activityBinding3 = wallpaperResizeAcitivity.binding;
            if (activityBinding3 == null) {
                m6.h_2.j("binding");
                throw null;
            }
            ((PhotoView) activityBinding3.contentView).setAlpha(0.3f);
            WallpaperHintState.hintShown = true;
        }
        // These steps run on every successful load, whether or not the hint was shown.
        ActivityBinding activityBinding4 = wallpaperResizeAcitivity.binding;
        if (activityBinding4 == null) {
            m6.h_2.j("binding");
            throw null;
        }
        ((LottieAnimationView) activityBinding4.stateView).b();
        ActivityBinding activityBinding5 = wallpaperResizeAcitivity.binding;
        if (activityBinding5 == null) {
            m6.h_2.j("binding");
            throw null;
        }
        ((ProgressBar) activityBinding5.progressBar).setVisibility(8);
        ActivityBinding activityBinding6 = wallpaperResizeAcitivity.binding;
        if (activityBinding6 != null) {
            ((LinearLayout) activityBinding6.actionView).setVisibility(0);
        } else {
            m6.h_2.j("binding");
            throw null;
        }
    }

    /**
     * Nothing is released when the load is cleared; the PhotoView keeps the last bitmap.
     */
    @Override
    public final void h(Drawable drawable) {
    }

    /**
     * Load failure: hides the spinner, picks a message by connectivity, then shows the options so
     * the user can act without a preview.
     */
    @Override
    public final void a(Drawable drawable) {
        WallpaperResizeAcitivity wallpaperResizeAcitivity = this.activity;
        ActivityBinding activityBinding = wallpaperResizeAcitivity.binding;
        if (activityBinding == null) {
            m6.h_2.j("binding");
            throw null;
        }
        ((ProgressBar) activityBinding.progressBar).setVisibility(8);
        // With no network the user sees the localized no-internet text; otherwise a fixed English
        // message.
        if (!F0_2.n(wallpaperResizeAcitivity)) {
            String string = wallpaperResizeAcitivity.getString(R.string.no_internet);
            m6.h_2.e("getString(...)", string);
            Toast.makeText(wallpaperResizeAcitivity, string, 1).show();
        } else {
            Toast.makeText(wallpaperResizeAcitivity, "Failed to load wallpaper. Try again.", 1).show();
        }
        ActivityBinding activityBinding2 = wallpaperResizeAcitivity.binding;
        if (activityBinding2 != null) {
            ((LinearLayout) activityBinding2.optionsLayout).setVisibility(0);
        } else {
            m6.h_2.j("binding");
            throw null;
        }
    }
}
