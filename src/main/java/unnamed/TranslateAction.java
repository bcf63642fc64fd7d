/*
 * Placement callback that places its item at a negative offset on one axis. Selector 0 uses (0,
 * -offset) and any other value uses (-offset, 0); e.g. offset 10 with selector 0 places the item
 * at (0, -10).
 */
package unnamed;

import kotlin.Unit;

public final class TranslateAction implements Callback3 {
   public final MeasuredPlaceable item;
   public final int offset;
   public final int selector;


   public TranslateAction(int offset, int selector, MeasuredPlaceable item) {
      this.selector = selector;
      this.item = item;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      int offset = this.offset;
      MeasuredPlaceable item = this.item;
      CanvasScope scope = (CanvasScope)arg;
      switch(this.selector) {
      case 0:
         CanvasScope.place(scope, item, 0, -offset);
         break;
      default:
         CanvasScope.place(scope, item, -offset, 0);
      }

      return unit;
   }
}
