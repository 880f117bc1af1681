/*
 * Sets RingtoneAdapter's static playbackState to 0 and autoPlayEnabled to true whenever the user
 * starts dragging a list; scroll distances are ignored.
 */
package animal.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 1: the user started dragging the list
        if (newState == 1) {
            app.animals.ui.RingtoneAdapter.playbackState = 0;
            app.animals.ui.RingtoneAdapter.autoPlayEnabled = Boolean.TRUE;
        }
    }
}
