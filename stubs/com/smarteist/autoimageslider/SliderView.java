// Stand-in for com.smarteist.autoimageslider.SliderView (the auto image slider library; no registry
// serves it). A plain FrameLayout that shows page 0 of its adapter; cycling settings are only kept.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private SliderViewAdapter adapter;
    private OnSliderPageListener pageListener;
    private int scrollTimeInSec;
    private int autoCycleDirection;
    private boolean autoCycle;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.slider = this;
        removeAllViews();
        if (adapter.getCount() > 0) {
            // Only page 0 is bound, and the cycling setters only store flags, so the page never
            // changes; the library's SliderView pages through all items and can auto-cycle.
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, 0);
            addView(holder.itemView);
        }
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        this.pageListener = listener;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        this.autoCycle = true;
    }

    public void stopAutoCycle() {
        this.autoCycle = false;
    }
}
