/*
 * Flow collector with two behaviours picked by kind. Both return Unit at once without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.os.Build;
import android.view.View;

public final class ScopedHandler implements FlowCollector {
   public final int kind;
   public final Object target;

   public ScopedHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object emit(Object p1, Continuation var2) {
      int secondary = this.kind;
      Unit unitInstance = Unit.INSTANCE;
      Object object = this.target;
      switch(secondary) {
         case 0: {
            AndroidOwnerHolder owner = (AndroidOwnerHolder)object;
            // Kind 0 ignores the emitted value and starts stylus handwriting on the owner's view,
            // and only on API level 34 and up.
            if (Build.VERSION.SDK_INT >= 34) {
               owner.inputMethodManager().startStylusHandwriting((View)owner.view);
            }
            return unitInstance;
         }
         default: {
            // Any other kind reads the value through Number, so a Float, Double or Integer
            // emission all work, and submits it as a float to the forwarder's target.
            float value = ((Number)p1).floatValue();
            ((ValueForwarder)object).target.submit(value);
            return unitInstance;
         }
      }
   }
}
