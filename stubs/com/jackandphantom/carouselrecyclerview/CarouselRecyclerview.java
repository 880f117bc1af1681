// Stand-in for com.jackandphantom.carouselrecyclerview.CarouselRecyclerview (the carousel
// RecyclerView library; no registry reached here serves it): a plain horizontal RecyclerView. The
// 3D/alpha/infinite settings are only kept; the selected position is the first visible item.
package com.jackandphantom.carouselrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselRecyclerview extends RecyclerView {
    private final CarouselLayoutManager layoutManager;
    private boolean infinite;
    private boolean alpha;
    private boolean scrollingEnabled = true;

    public CarouselRecyclerview(Context context) {
        this(context, null);
    }

    public CarouselRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CarouselLayoutManager(context);
        setLayoutManager(layoutManager);
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void setAlpha(boolean alpha) {
        this.alpha = alpha;
    }

    public void setIsScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    public CarouselLayoutManager getCarouselLayoutManager() {
        return layoutManager;
    }

    public int getSelectedPosition() {
        int position = layoutManager.findFirstVisibleItemPosition();
        return position == NO_POSITION ? 0 : position;
    }

    public void setItemSelectListener(CarouselLayoutManager.OnSelected listener) {
        layoutManager.selectListener = listener;
    }
}
