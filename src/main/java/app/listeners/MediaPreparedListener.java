/*
 * Starts a MediaPlayer as soon as it is prepared and makes it loop. Every kind does exactly the
 * same thing, so kind does not change the behavior.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;

    public MediaPreparedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (this.kind) {
            case 0: {
                int defaultValue = AnimalDetailActivity.DEFAULT_VALUE;
                // start is called before setLooping, and the looping setting then applies to the
                // playback already under way.
                mp.start();
                mp.setLooping(true);
                break;
            }
            case 1:
                mp.start();
                mp.setLooping(true);
                break;
            case 2:
                mp.start();
                mp.setLooping(true);
                break;
            default:
                mp.start();
                mp.setLooping(true);
                break;
        }
    }
}
