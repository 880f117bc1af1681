package app.ui;

// The DotsIndicator dot-click case (default) merged into this class is left out: it needs that library's internals (its Pager and fields).
/*
import app.holder.AdRequest;
import dots.Pager;
import intrinsics.Intrinsics;
*/

import android.view.View;

/*
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
*/

/**
 * Handles two kinds of click, chosen by type, and target is cast to match.
 */
public final class ClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;
  public final int position;

  public ClickListener(int position, int type, Object target) {
    this.type = type;
    this.target = target;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // type 0: plan item of PlanAdapter, otherwise: dot of a DotsIndicator
    switch (type) {
      case 0:
        PlanAdapter planAdapter = (PlanAdapter) this.target;
        int position = this.position;
        // A manual pick cancels the adapter's pending auto-selection before the list is redrawn.
        planAdapter.autoSelectPending = false;
        planAdapter.selector.bindPriceLabel(position, planAdapter.titleView);
        planAdapter.selectedIndex = position;
        planAdapter.notifyDataSetChanged();
        break;
      /*
      default:
        int i = DotsIndicator.K;
        DotsIndicator dotsIndicator = (DotsIndicator) this.target;
        if (dotsIndicator.getDotsClickable()) {
          Pager pager = dotsIndicator.getPager();
          // Clicks on a dot beyond the pager's item count, or made when there is no pager, are
          // ignored.
          if (this.position < (pager != null ? ((AdRequest) pager).getItemCount() : 0)) {
            Pager currentPager = dotsIndicator.getPager();
            Intrinsics.checkNotNull(currentPager);
            ViewPager2 viewPager2 = (ViewPager2) ((AdRequest) currentPager).delegate;
            Object dragState = viewPager2.K.y;
            viewPager2.b(this.position);
          }
        }
        return;
      */
    }
  }
}
