/*
 * Exposes two Layout.Alignment values fixed once at class load: startAlignment for the constant
 * named ALIGN_LEFT and endAlignment for ALIGN_RIGHT. Matching on the name means the code refers to
 * neither constant directly.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
   public static final Layout.Alignment startAlignment;
   public static final Layout.Alignment endAlignment;

   // Looks up ALIGN_LEFT and ALIGN_RIGHT by name; both default to ALIGN_NORMAL.
   static {
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      Layout.Alignment right = left;

      for(Layout.Alignment alignment : Layout.Alignment.values()) {
         if (ErrorMapper.objectsEqual(alignment.name(), "ALIGN_LEFT")) {
            left = alignment;
         } else if (ErrorMapper.objectsEqual(alignment.name(), "ALIGN_RIGHT")) {
            right = alignment;
         }
      }

      startAlignment = left;
      endAlignment = right;
   }
}
