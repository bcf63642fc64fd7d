/*
 * Callback that builds a rectangle covering the horizontal span of a list of value pairs and hands
 * it to a consumer. invoke scans the pairs twice: once for the smallest first value and once for
 * the largest second value. It then scales that span and a vertical band from offsetY and height,
 * shifts both by the offset held in sizeState, and passes the result to consumer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class RangeRectPainter implements ActionCallback3 {
   public final ArrayList points;
   public final Callback3 consumer;
   public final float scale;
   public final double offsetY;
   public final double height;
   public final State sizeState;

   public RangeRectPainter(
      ArrayList points,
      Callback3 consumer,
      float scale,
      double offsetY,
      double height,
      State sizeState
   ) {
      this.points = points;
      this.consumer = consumer;
      this.scale = scale;
      this.offsetY = offsetY;
      this.height = height;
      this.sizeState = sizeState;
   }

   @Override
   public final Object invoke() {
      ArrayList points = this.points;
      Iterator iterator = points.iterator();
      // An empty list goes to Selector.reportEmpty, makes no consumer call and returns null.
      // Otherwise Unit.INSTANCE is returned.
      if (!iterator.hasNext()) {
         Selector.reportEmpty();
      } else {
         // Every element must be a ValuePair whose first and second are Numbers, or the casts
         // throw.
         double minX = ((Number)((ValuePair)iterator.next()).first).doubleValue();

         while (iterator.hasNext()) {
            minX = Math.min(minX, ((Number)((ValuePair)iterator.next()).first).doubleValue());
         }

         iterator = points.iterator();
         if (!iterator.hasNext()) {
            Selector.reportEmpty();
         } else {
            double maxX = ((Number)((ValuePair)iterator.next()).second).doubleValue();

            while (iterator.hasNext()) {
               maxX = Math.max(maxX, ((Number)((ValuePair)iterator.next()).second).doubleValue());
            }

            // scale is widened to double, so each product is computed in double and only the
            // scaled part is cast to float before the offset is added. Example: offset (10, 20),
            // scale 2, pairs (1, 3) and (0, 5), offsetY 4 and height 6 give the arguments 10, 28,
            // 20 and 40.
            double scale = this.scale;
            // Rectangle spanning the x range, shifted by the packed offset held in sizeState
            BoundsRect rect = new BoundsRect(
               Float.intBitsToFloat((int)(((OffsetUtils)this.sizeState.getValue()).packedValue >> 32))
                  + (float)(minX * scale),
               Float.intBitsToFloat((int)(((OffsetUtils)this.sizeState.getValue()).packedValue & 0xffffffffL))
                  + (float)(this.offsetY * scale),
               Float.intBitsToFloat((int)(((OffsetUtils)this.sizeState.getValue()).packedValue >> 32))
                  + (float)(maxX * scale),
               Float.intBitsToFloat((int)(((OffsetUtils)this.sizeState.getValue()).packedValue & 0xffffffffL))
                  + (float)((this.offsetY + this.height) * scale)
            );
            this.consumer.invoke(rect);
            return Unit.INSTANCE;
         }
      }

      return null;
   }
}
