/*
 * Logs media playback errors with their what and extra codes; returning false tells MediaPlayer
 * the error was not handled, so it goes on to call its completion listener.
 */
package app.onboarding;

import android.media.MediaPlayer;
import android.util.Log;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("MediaPlayer", "Error occurred: what=" + what + ", extra=" + extra);
        return false;
    }
}
