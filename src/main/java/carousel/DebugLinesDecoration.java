/*
 * Draws one line per entry of items onto the RecyclerView's canvas, with a paint whose stroke
 * width is reset from a resource on every draw. The line's direction depends on the layout
 * manager's E0(), and the getters on its q value give the two ends.
 */
package carousel;

import E0.M;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DebugLinesDecoration extends M {
  public final Paint linePaint = new Paint();
  public final List items;

  public DebugLinesDecoration() {
    // The 5-pixel width set here is replaced by the dimension resource at the start of each draw.
    linePaint.setStrokeWidth(5);
    linePaint.setColor(Color.MAGENTA);
    items = Collections.unmodifiableList(new ArrayList<>());
  }

  @Override
  public void b(Canvas c, RecyclerView parent) {
    Paint paint = linePaint;
    // stroke width comes from a dimension resource
    paint.setStrokeWidth(parent.getResources().getDimension(2131165425));
    for (CarouselLine item : (List<CarouselLine>) items) {
      // a blend ratio of 0 keeps the first colour
      paint.setColor(
          ColorUtils.blendARGB(Color.MAGENTA, Color.BLUE, (float) 0));
      // When E0() is true the line runs along x = 0 from getLayoutOffset() to getContainerStart();
      // otherwise it runs along y = 0 from getStartPadding() to getContainerEnd().
      if (((CarouselLayoutManager) parent.getLayoutManager()).E0()) {
        c.drawLine(
            (float) 0,
            (float) ((CarouselLayoutManager) parent.getLayoutManager()).q.getLayoutOffset(),
            (float) 0,
            (float) ((CarouselLayoutManager) parent.getLayoutManager()).q.getContainerStart(),
            paint);
      } else {
        c.drawLine(
            (float) ((CarouselLayoutManager) parent.getLayoutManager()).q.getStartPadding(),
            (float) 0,
            (float) ((CarouselLayoutManager) parent.getLayoutManager()).q.getContainerEnd(),
            (float) 0,
            paint);
      }
    }
  }
}
