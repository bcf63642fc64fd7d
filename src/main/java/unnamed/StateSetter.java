/*
 * Writes into, or reads from, one captured MutableState according to kind, from either a
 * one-argument or a no-argument callback. Most kinds store the String argument as is. Others parse
 * it, pass it to CanvasRestore.setLimited with a length figure, store a layout edge, a flag or an
 * image, or filter by length. Kinds without a case, such as 29 or negative values, fall out of the
 * switch and also store the argument as a String.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateSetter implements Callback3, ActionCallback3 {
   public final int kind;
   public final MutableState state;

   public StateSetter(int kind, MutableState state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      Unit kInstance = Unit.INSTANCE;
      MutableState it = this.state;
      switch (kind) {
         case 0: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 1: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 2: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 3: {
            String str = (String)p1;
            // Parses in base 10; text that is not a valid long, such as "12a" or "4 2", stores
            // null, while "42" stores 42L.
            it.setValue(kotlin.text.StringsKt.toLongOrNull(str, 10));
            return kInstance;
         }
         case 4: {
            String str = (String)p1;
            // Passes the text as both of setLimited's first two arguments, with 4000 and the
            // state; what ends up in the state is decided there.
            CanvasRestore.setLimited(str, str, 4000, it);
            return kInstance;
         }
         case 5: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 6: {
            LayoutCoordinates coords = (LayoutCoordinates)p1;
            // Stores the top of coords' bounds as computed by the root that ItemsFetcher.findRoot
            // finds, with true as boundsOf's flag. Kind 7 stores the bottom the same way.
            it.setValue(ItemsFetcher.findRoot(coords).boundsOf(coords, true).top);
            return kInstance;
         }
         case 7: {
            LayoutCoordinates coords = (LayoutCoordinates)p1;
            it.setValue(ItemsFetcher.findRoot(coords).boundsOf(coords, true).bottom);
            return kInstance;
         }
         case 8: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 9: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 10:
            // A non-ImageData argument throws ClassCastException; null is stored as null.
            it.setValue((ImageData)p1);
            return kInstance;
         case 11: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 12: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 13: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 14: {
            String str = (String)p1;
            // Same as kind 4 but with 40; kind 16 uses 100.
            CanvasRestore.setLimited(str, str, 40, it);
            return kInstance;
         }
         case 15: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 16: {
            String str = (String)p1;
            CanvasRestore.setLimited(str, str, 100, it);
            return kInstance;
         }
         case 17: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 18: {
            Builder2 receiver = (Builder2)p1;
            // Only reads the state: true picks the first of two fixed labels and false the second,
            // and ContentKeys.setStateText puts the label on the receiver. A null or non-Boolean
            // state value throws.
            ContentKeys.setStateText(receiver, ((Boolean)it.getValue()).booleanValue() ? "\u0631\u0648\u0634\u0646" : "\u062e\u0627\u0645\u0648\u0634");
            return kInstance;
         }
         case 19: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 20: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 21:
            // Ignores the argument and always sets TRUE.
            it.setValue(Boolean.TRUE);
            return kInstance;
         case 22: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 23: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 24: {
            // The Float and Boolean kinds cast first, so a wrongly typed argument throws before
            // the state changes.
            Float value = (Float)p1;
            it.setValue(value);
            return kInstance;
         }
         case 25: {
            Boolean value = (Boolean)p1;
            it.setValue(value);
            return kInstance;
         }
         case 26: {
            Boolean isChecked = (Boolean)p1;
            it.setValue(isChecked);
            return kInstance;
         }
         case 27: {
            String str = (String)p1;
            it.setValue(str);
            return kInstance;
         }
         case 28: {
            String str = (String)p1;
            // Text longer than 1000 characters is dropped and the state keeps its old value: 1000
            // characters are stored, 1001 are not. A null argument throws on length().
            if (str.length() <= 1000) {
               it.setValue(str);
            }

            return kInstance;
         }
      }

      // Reached only by kinds that have no case above.
      String str = (String)p1;
      it.setValue(str);
      return kInstance;
   }

   /**
    * The motion template editor's closes, run with no value: kind 8 closes the retouch's confirm
    * (the flag goes false), kind 9 the colour picker (no colour is being edited).
    */
   @Override
   public final Object invoke() {
      // Only kind 8 writes FALSE; every other kind, not just 9, writes null.
      this.state.setValue(this.kind == 8 ? Boolean.FALSE : null);
      return Unit.INSTANCE;
   }
}
