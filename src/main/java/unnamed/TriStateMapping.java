/*
 * Maps TriState ordinals to switch cases; only NotInitialized gets case 1, and the others stay 0.
 */
package unnamed;

public abstract class TriStateMapping {
   public static final int[] $SwitchMap$unnamed$TriState;

   static {
      int[] mapping = new int[TriState.values().length];

      try {
         mapping[TriState.NotInitialized.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$unnamed$TriState = mapping;
   }
}
