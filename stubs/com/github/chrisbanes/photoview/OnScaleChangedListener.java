// Stand-in for PhotoView's scale listener (com.github.chrisbanes:PhotoView, not on Maven Central).
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
