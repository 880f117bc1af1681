/*
 * Clears two static fields shared with RingtoneAdapter each time the user starts dragging the
 * list.
 */
package animal.fragments;

import androidx.recyclerview.widget.RecyclerView;

import app.animals.ui.RingtoneAdapter;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView view, int i, int i1) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int i) {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING; settling or idle changes nothing.
        if (i == 1) {
            RingtoneAdapter.playbackState = 0;
            RingtoneAdapter.autoPlayEnabled = Boolean.TRUE;
        }
    }

}
