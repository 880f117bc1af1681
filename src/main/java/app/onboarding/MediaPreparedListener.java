/*
 * Starts looping playback once an asynchronously prepared MediaPlayer is ready and swaps the play
 * icon for the stop icon. It then records the sound and its icon pair in the adapter, so that a
 * later stop or a switch to another sound can reset them.
 */
package app.onboarding;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ImageView playIcon;
    public final ImageView stopIcon;
    public final OnboardingAdapter adapter;
    public final int soundId;

    public MediaPreparedListener(ImageView imageView, ImageView imageView2, OnboardingAdapter adapter, int n) {
        this.playIcon = imageView;
        this.stopIcon = imageView2;
        this.adapter = adapter;
        this.soundId = n;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        this.playIcon.setVisibility(View.GONE);
        this.stopIcon.setVisibility(View.VISIBLE);
        // The sound counts as playing only from here, so playSound ignores repeat taps only once
        // preparation has finished.
        this.adapter.playingSoundId = this.soundId;
        this.adapter.playIcon = this.playIcon;
        this.adapter.stopIcon = this.stopIcon;
    }
}
