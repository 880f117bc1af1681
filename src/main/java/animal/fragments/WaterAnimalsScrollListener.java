/*
 * When a user starts dragging the list (state 1, RecyclerView's dragging state), resets
 * RingtoneAdapter's shared playbackState to 0 and sets its isScrolling flag; other states are
 * ignored.
 */
package animal.fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.animals.ui.RingtoneAdapter;

public final class WaterAnimalsScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (i == 1) {
            RingtoneAdapter.playbackState = 0;
            RingtoneAdapter.isScrolling = Boolean.TRUE;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
    }
}
