/*
 * Handles taps on a play icon: it starts one of two bundled sounds through the adapter, then
 * restarts the adapter's shared progress task on its main-thread handler.
 */
package app.onboarding;

import tasks.ProgressTask;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.frolo.waveformseekbar.WaveformSeekBar;
import com.rensavex.animals.ringtone.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayButtonListener implements View.OnClickListener {

    /**
     * 0 selects the parrot sound; any other value selects the cat sound.
     */
    public final int mode;
    public final OnboardingAdapter adapter;
    public final ImageView playIcon;
    public final ImageView stopIcon;
    public final WaveformSeekBar waveform;

    public PlayButtonListener(OnboardingAdapter adapter, ImageView playIcon, ImageView stopIcon, WaveformSeekBar waveform, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.playIcon = playIcon;
        this.stopIcon = stopIcon;
        this.waveform = waveform;
    }

    @Override
    public void onClick(View view) {
        // The two branches differ only in the raw resource they play.
        if (this.mode != 0) {
            OnboardingAdapter onboardingAdapter = this.adapter;
            onboardingAdapter.playSound(onboardingAdapter.activity, R.raw.cat_golo, this.playIcon, this.stopIcon);
            // The waveform only has to be non-null here; it is not otherwise used.
            Intrinsics.checkNotNull(this.waveform);
            Handler handler = this.adapter.handler;
            // The earlier task's pending run is removed before a new one is queued.
            if (this.adapter.progressRunnable != null) {
                handler.removeCallbacks(this.adapter.progressRunnable);
            }
            // The new task is stored on the adapter so that onViewRecycled or the next tap can
            // remove it.
            this.adapter.progressRunnable = new ProgressTask(13, this.adapter);
            handler.post(this.adapter.progressRunnable);
            return;
        }
        OnboardingAdapter onboardingAdapter2 = this.adapter;
        onboardingAdapter2.playSound(onboardingAdapter2.activity, R.raw.hindi_parrot, this.playIcon, this.stopIcon);
        Intrinsics.checkNotNull(this.waveform);
        Handler handler2 = this.adapter.handler;
        if (this.adapter.progressRunnable != null) {
            handler2.removeCallbacks(this.adapter.progressRunnable);
        }
        this.adapter.progressRunnable = new ProgressTask(13, this.adapter);
        handler2.post(this.adapter.progressRunnable);
    }
}
