/*
 * Handles a tap on a ringtone row. It first stops and releases the shared MediaPlayer. It then
 * either collapses an open dropdown on the row equal to adapter.count, or toggles the row's
 * selection in MainActivity.pendingRequestCode. On the selection path it also publishes the row's
 * subtitle to MainActivity.contactId, clears playingPosition and asks the adapter to reset
 * playback.
 */
package app.animals.ui;

import android.util.Log;
import android.view.View;

import com.rensavex.animals.ringtone.MainActivity;

public final class CategoryClickListener implements View.OnClickListener {

    private final RingtoneAdapter adapter;

    private final int position;

    private final RingtoneAdapter.ItemViewHolder holder;

    public CategoryClickListener(int position, RingtoneAdapter.ItemViewHolder holder, RingtoneAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (RingtoneAdapter.mediaPlayer != null) {
            RingtoneAdapter.mediaPlayer.stop();
            RingtoneAdapter.mediaPlayer.release();
            // Nulling the shared field after release keeps later callers from touching a released
            // player.
            RingtoneAdapter.mediaPlayer = null;
        }

        // This branch changes only visibility; contactId, the selection and playback state are
        // left as they were.
        if (position == adapter.count && holder.dropdownLayout.getVisibility() == View.VISIBLE) {
            holder.dropdownLayout.setVisibility(View.GONE);
            holder.backgroundLayout.setVisibility(View.VISIBLE);
            Log.d("klhaskfgs", "onClick: maslaKharaab1");
        }
        else {
            try {
                MainActivity.contactId = RingtoneAdapter.items.get(position).subtitle;
                Log.d("checlcategoryname", "name is "+ MainActivity.contactId);
                adapter.isExpanded = Boolean.FALSE;
                // pendingRequestCode holds the selected row, with -1 meaning none. Example:
                // tapping row 3 with nothing selected stores 3, and tapping row 3 again finds the
                // match and clears it to -1.
                if (position == MainActivity.pendingRequestCode)
                {
                    // the already selected item was tapped again
                    holder.dropdownLayout.setVisibility(View.GONE);
                    holder.backgroundLayout.setVisibility(View.VISIBLE);
                    holder.playButton.setVisibility(View.GONE);
                    MainActivity.pendingRequestCode = -1;
                    Log.d("klhaskfgs", "onBindViewHolder: 9");
                }
                else
                {
                    Log.e("ContentValues", "else: ");
                    if(RingtoneAdapter.mediaPlayer != null )
                    {
                        RingtoneAdapter.mediaPlayer.stop();
                    }
                    // Either way the row ends collapsed with its background shown; this branch
                    // also hides the animation and pause views.
                    holder.backgroundLayout.setVisibility(View.VISIBLE);
                    holder.dropdownLayout.setVisibility(View.GONE);
                    holder.animationView.setVisibility(View.GONE);
                    holder.playButton.setVisibility(View.GONE);
                    holder.pauseButton.setVisibility(View.GONE);
                    MainActivity.pendingRequestCode = position;
                    Log.d("klhaskfgs", "onBindViewHolder: 10");

                }
                // playingPosition -1 means no row is playing, and it is set before resetPlayback
                // runs.
                MainActivity.playingPosition = -1;
                adapter.resetPlayback();

            } catch (IllegalStateException illegalstateexception) {
                // The exception is printed and the rest of the block is skipped; settings made
                // before the throw stay in place.
                illegalstateexception.printStackTrace();
            }
        }
    }
}
