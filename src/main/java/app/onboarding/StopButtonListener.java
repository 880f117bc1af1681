/*
 * Handles taps on a stop icon by stopping the adapter's shared playback, which also resets the
 * playing sound's icons.
 */
package app.onboarding;

import android.view.View;

public final class StopButtonListener implements View.OnClickListener {

    /**
     * Sound index 0 or 1; onClick calls stopPlayback for either value.
     */
    public final int mode;
    public final OnboardingAdapter adapter;

    public StopButtonListener(OnboardingAdapter onboardingAdapter, int i) {
        this.mode = i;
        this.adapter = onboardingAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.mode != 0) {
            this.adapter.stopPlayback();
        } else {
            this.adapter.stopPlayback();
        }
    }
}
