/*
 * Starts looping playback of a list item's sound when its play button is tapped. It first releases
 * any shared player left by a previous row. It then picks which of the item's sounds to play from
 * the stored slider value and swaps the row to its pause button and animation. Finally it records
 * the row as the playing position before refreshing the adapter. Any exception along the way is
 * caught and logged.
 */
package app.animals.ui;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;

public final class PlayClickListener implements View.OnClickListener {
    public final int position;
    public final RingtoneAdapter.ItemViewHolder holder;
    public final RingtoneAdapter adapter;

    public PlayClickListener(int position, RingtoneAdapter.ItemViewHolder holder, RingtoneAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RingtoneAdapter.ItemViewHolder holder = this.holder;
        int adapterPosition = this.position;
        RingtoneAdapter adapter = this.adapter;

        try {
            // Turns off the adapter's automatic playback once the user starts a sound by hand.
            RingtoneAdapter.autoPlayEnabled = false;
            SharedPreferences.Editor editor = adapter.prefsEditor;
            // apply updates the in-memory preferences at once, so the reads below see this value.
            editor.putInt("getthesliderval", RingtoneAdapter.playbackState);
            editor.apply();

            // Log positional values
            Log.d("checkpreviouspos", "checkpreviouspos " + MainActivity.playingPosition);
            Log.d("checkpreviouspos", "checkcurrent " + adapterPosition);

            // Clean up any existing MediaPlayer
            if (RingtoneAdapter.mediaPlayer != null) {
                Log.d("checkmediaplayer", "mediaplayer before intializtion " + RingtoneAdapter.mediaPlayer.isPlaying());
                // Only one shared player exists. It is stopped, reset and released before a new
                // one replaces it.
                RingtoneAdapter.mediaPlayer.stop();
                RingtoneAdapter.mediaPlayer.reset();
                RingtoneAdapter.mediaPlayer.release();
                RingtoneAdapter.mediaPlayer = null;
            }

            // Determine which resource to play
            int resourceId;
            if (RingtoneAdapter.items.get(adapterPosition).resourceIds.size() > 1) {
                RingtoneAdapter.sliderPosition = adapter.prefs.getInt("getthesliderval", 0);
                // Example: a stored value of 2 on an item with three sounds plays the third sound.
                // A value past the end throws, and the exception is caught below.
                resourceId = RingtoneAdapter.items.get(adapterPosition)
                        .resourceIds.get(adapter.prefs.getInt("getthesliderval", 0));
            } else {
                RingtoneAdapter.sliderPosition = 0;
                resourceId = RingtoneAdapter.items.get(adapterPosition)
                        .resourceIds.get(0);
            }

            Log.d("checkmediaplayer", "mediaplayer before intializtion " + RingtoneAdapter.sliderPosition);

            // Initialize MediaPlayer with the chosen resource
            RingtoneAdapter.mediaPlayer = MediaPlayer.create(adapter.context, resourceId);
            // create returns an already prepared player, so start needs no prepare call. A null
            // result throws here and is caught below.
            RingtoneAdapter.mediaPlayer.start();
            RingtoneAdapter.mediaPlayer.setLooping(true);

            // Show pause & animation, hide play
            holder.playButton.setVisibility(View.GONE);
            holder.pauseButton.setVisibility(View.VISIBLE);
            holder.animationView.setVisibility(View.VISIBLE);

            // Confirm the MediaPlayer is still active (defensive)
            if (RingtoneAdapter.mediaPlayer != null) {
                RingtoneAdapter.mediaPlayer.start();
                RingtoneAdapter.mediaPlayer.setLooping(true);

                // Store the current playing state
                MainActivity.playingPosition = adapterPosition;
                adapter.refresh();
            }
        } catch (Exception e) {
            Log.d("abcd", e.getMessage());
            e.printStackTrace();
        }
    }
}
