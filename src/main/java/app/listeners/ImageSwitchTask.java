/*
 * Runnable for MainActivity whose kind picks the job. Kind 0 cross-fades the banner image from the
 * previous resource in imageResIds to the current one, then posts the activity's delayedTask two
 * seconds later, so repeated runs cycle the banner. Any other kind applies settings for the
 * current AppRemoteConfig.updateType and logs it. The banner cycle shares imageIndex with the
 * activity and advances it by one on each successful run.
 */
package app.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.rensavex.animals.ringtone.view.activities.MainActivity;

import databinding.ActivityBinding;
import app.ringtone.util.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSwitchTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ImageSwitchTask(MainActivity mainActivity, int i8) {
        this.kind = i8;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int i8 = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i8) {
            case 0:
                int i9 = MainActivity.startTabIndex;
                // Cross-fades to the next image and schedules the next switch
                try {
                    Drawable[] drawableArr = new Drawable[2];
                    Resources resources = mainActivity.getResources();
                    int[] iArr = mainActivity.imageResIds;
                    // imageIndex must be at least 1 here, because both indexes wrap by modulo. For
                    // example, with 3 images and imageIndex 4 the fade goes from image 0 (3 % 3)
                    // to image 1. Java's % keeps the sign, so imageIndex 0 would give index -1 and
                    // throw.
                    drawableArr[0] = resources.getDrawable(iArr[(mainActivity.imageIndex - 1) % iArr.length]);
                    drawableArr[1] = mainActivity.getResources().getDrawable(iArr[mainActivity.imageIndex % iArr.length]);
                    TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
                    transitionDrawable.setCrossFadeEnabled(true);
                    // The 1000 ms fade finishes well before the next run, which is posted 2000 ms
                    // later.
                    transitionDrawable.startTransition(1000);
                    ActivityBinding binding = mainActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.top.bannerImage).setImageDrawable(transitionDrawable);
                    // The index is advanced after the drawable is set, so the next run fades from
                    // the image just shown.
                    mainActivity.imageIndex++;
                    ActivityBinding binding2 = mainActivity.binding;
                    if (binding2 != null) {
                        ((ImageView) binding2.top.bannerImage).postDelayed(mainActivity.delayedTask, 2000L);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e8) {
                    // Any failure, including a missing binding, lands here before postDelayed
                    // runs, so this run schedules no further switch.
                    e8.printStackTrace();
                    return;
                }
            default:
                int i10 = MainActivity.startTabIndex;
                // The update type is read when the task runs, not when it was built.
                PreferenceHelper.applySettings(mainActivity, AppRemoteConfig.updateType);
                Log.d("wegfbhr", "onResume bjhvsjv:" + AppRemoteConfig.updateType + " ");
                return;
        }
    }
}
