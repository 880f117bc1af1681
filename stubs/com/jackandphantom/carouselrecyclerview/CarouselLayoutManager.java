// Stand-in for com.jackandphantom.carouselrecyclerview.CarouselLayoutManager (the carousel
// RecyclerView library; no registry reached here serves it): a horizontal LinearLayoutManager.
package com.jackandphantom.carouselrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public interface OnSelected {
        void onItemSelected(int position);
    }

    OnSelected selectListener;

    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
