/*
 * Wraps a map with value semantics: equality and hash come from the map alone, and toString prints
 * it. Also holds two static helpers that forward to InsetModifiers and NumberFormatter.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
   /**
    * Shared empty instance backed by an unmodifiable map.
    */
   public static final Extras EMPTY = new Extras(ComposeVoiceUiHelpers.toUnmodifiableMap(new LinkedHashMap()));
   public final Map data;

   public Extras(Map data) {
      this.data = data;
   }

   /** {@link InsetModifiers#systemBarsPadding} under the name the text overlay editor calls. */
   public static Modifier systemBarsPadding(Modifier modifier) {
      return InsetModifiers.systemBarsPadding(modifier);
   }

   /** A cost as the text overlay editor shows it; see {@link NumberFormatter#formatCost}. */
   public static String formatCost(double toman) {
      // Math.round rounds halves up, so 1250.5 becomes 1251 and -0.5 becomes 0.
      return NumberFormatter.formatCost(Math.round(toman));
   }

   @Override
   public final String toString() {
      return "Extras(data=" + this.data + ")";
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Extras)) {
         return false;
      } else {
         Extras extras = (Extras)other;
         if (!ErrorMapper.objectsEqual(this.data, extras.data)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
