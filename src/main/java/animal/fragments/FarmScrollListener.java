/*
 * Resets two static playback fields in RingtoneAdapter as soon as the user starts dragging the
 * attached list; plain scrolling triggers nothing.
 */
package animal.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.animals.ui.RingtoneAdapter;

public final class FarmScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING ) {
            RingtoneAdapter.playbackState = 0;
            RingtoneAdapter.autoPlayEnabled = true;
        }
    }
}
