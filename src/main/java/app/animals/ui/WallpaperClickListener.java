/*
 * Opens wallpaperActivity for a tapped row, first stopping any shared playback and storing the
 * row's subtitle in MainActivity.contactId.
 */
package app.animals.ui;

import android.content.Intent;
import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.wallpaperActivity;

public final class WallpaperClickListener implements View.OnClickListener {
    private final RingtoneAdapter adapter;

    private final int position;
    public WallpaperClickListener(RingtoneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Playback is stopped only when a player exists; the player is stopped, not released.
        if (RingtoneAdapter.mediaPlayer != null) {
            RingtoneAdapter.mediaPlayer.stop();
            MainActivity.playingPosition = -1;
            adapter.resetPlayback();
        }
        // The launch Intent carries no extras, so this shared static is the only value handed over
        // by this listener.
        MainActivity.contactId = RingtoneAdapter.items.get(position).subtitle;
        adapter.context.startActivity(new Intent(adapter.context, wallpaperActivity.class));
    }
}
