/*
 * Reacts to a view's layout change by posting a CarouselLayoutRunnable, built with 3 and the
 * stored CarouselLayoutManager, but only when the view's bounds actually changed.
 */
package carousel;

import android.view.View;

import tasks.CarouselLayoutRunnable;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

  public final CarouselLayoutManager layoutManager;

  public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {

    // Any single differing edge is enough; a layout pass with identical bounds posts nothing.
    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
      view.post(new CarouselLayoutRunnable(3, layoutManager));
    }
  }
}
