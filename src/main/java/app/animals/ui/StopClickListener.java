/*
 * Stops the shared player if it is playing, swaps this row back to its play button, and clears the
 * playing position.
 */
package app.animals.ui;

import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;

public final class StopClickListener implements View.OnClickListener {
    public final RingtoneAdapter.ItemViewHolder holder;

    public StopClickListener(RingtoneAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RingtoneAdapter.ItemViewHolder holder = this.holder;

        try {
            if (RingtoneAdapter.mediaPlayer != null && RingtoneAdapter.mediaPlayer.isPlaying()) {
                // The player is stopped but not released. The next play tap releases it before
                // creating a new one.
                RingtoneAdapter.mediaPlayer.stop();
            }

            // Update UI accordingly
            holder.animationView.setVisibility(View.GONE);
            holder.pauseButton.setVisibility(View.GONE);
            // Only this holder's views change here; no adapter refresh follows.
            holder.playButton.setVisibility(View.VISIBLE);

            // Clear the global flag
            MainActivity.playingPosition = -1;

        } catch (IllegalStateException e) {
            // Handle any state-related errors
            e.printStackTrace();
        }
    }
}
