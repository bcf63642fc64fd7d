/*
 * Abstract base for per-axis child measurements over a view group. createHelper maps orientation 0
 * and 1 to an OrientationHelperImpl for that axis and returns null with a warning for any other
 * value, so callers must handle null. Subclasses implement the decorated view bounds, padding
 * bounds, modes and child offsetting.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView's OrientationHelper over a view group's children ({@link OrientationHelperImpl}).
 * The first constructor uses MIN_VALUE as a sentinel meaning nothing has been measured yet.
 */
public abstract class ScrollOrientationHelper {
   /**
    * Holds the ViewGroup or View passed to whichever constructor ran, typed as Object so that
    * either kind fits.
    */
   public final Object layoutManager;
   /**
    * Starts at 0 in the second constructor, unlike the first constructor's starting value.
    */
   public int lastMeasured;
   /**
    * Each instance owns its own Rect, created in both constructors.
    */
   public final Object scratch;

   public ScrollOrientationHelper(ViewGroup layoutManager) {
      this.lastMeasured = Integer.MIN_VALUE;
      this.scratch = new Rect();
      this.layoutManager = layoutManager;
   }

   public ScrollOrientationHelper(View layoutHost) {
      super();
      this.lastMeasured = 0;
      this.scratch = new Rect();
      this.layoutManager = layoutHost;
   }

   public static ScrollOrientationHelper createHelper(ViewGroup layoutManager, int orientation) {
      // For example, orientation 2 or -1 logs "invalid orientation" and yields null.
      if(orientation != 0) {
         if(orientation != 1) {
            Logger2.warn("invalid orientation");
            return null;
         } else {
            return new OrientationHelperImpl(layoutManager, 1);
         }
      } else {
         OrientationHelperImpl helper = new OrientationHelperImpl(layoutManager, 0);
         return helper;
      }
   }

   public abstract int getDecoratedEnd(View view);

   public abstract int getDecoratedMeasurement(View view);

   public abstract int getDecoratedMeasurementInOther(View view);

   public abstract int getDecoratedStart(View view);

   public abstract int getEndAfterPadding();

   public abstract int getEndPadding();

   public abstract int getMode();

   public abstract int getModeInOther();

   public abstract int getStartAfterPadding();

   public abstract int getStartPadding();

   public abstract int getTotalSpace();

   public abstract int getViewEnd(View view);

   public abstract int getViewStart(View view);

   public abstract void offsetChildren(int amount);
}
