/*
 * Holds a row's position, view holder and adapter for a slider; its page-change callback has an
 * empty body, so a page change triggers no action.
 */
package app.animals.ui;

import com.smarteist.autoimageslider.SliderView;

public final class SliderPageListener implements SliderView.OnSliderPageListener {
    private final RingtoneAdapter adapter;

    private final RingtoneAdapter.ItemViewHolder holder;

    private final int position;

    public SliderPageListener(int position, RingtoneAdapter.ItemViewHolder holder, RingtoneAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSliderPageChanged(int position) {
    }
}
