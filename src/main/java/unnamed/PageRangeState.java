/*
 * Publishes the window of indices around the current page as observable snapshot state. The page
 * is rounded down to a multiple of step, and the window runs from radius before that block,
 * clamped at 0, to radius past its end. setCurrentPage recomputes the window only when the page
 * actually changes. step must be nonzero, or the division throws.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class PageRangeState implements State {
   public int currentPage;
   public final int radius;
   public final StateValue rangeState;
   public final int step;

   public PageRangeState(int currentPage, int step, int radius) {
      this.step = step;
      this.radius = radius;
      // Example: page 23, step 10, radius 5 gives pageStart 20 and until(15, 35). Page 3 gives
      // pageStart 0, and the start is clamped from -5 to 0.
      int pageStart = currentPage / step * step;
      IndexRange range = MathUtil.until(Math.max(pageStart - radius, 0), pageStart + step + radius);
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.rangeState = new StateValue(range, policy);
      this.currentPage = currentPage;
   }

   public final void setCurrentPage(final int currentPage) {
      if (currentPage != this.currentPage) {
         this.currentPage = currentPage;
         int step = this.step;
         int pageStart = currentPage / step * step;
         int radius = this.radius;
         IndexRange range = MathUtil.until(Math.max(pageStart - radius, 0), pageStart + step + radius);
         this.rangeState.setValue(range);
      }

   }

   @Override
   public final Object getValue() {
      // Reading through this getter goes through rangeState, so readers are tied to that snapshot
      // state.
      return (IndexRange) this.rangeState.getValue();
   }
}
