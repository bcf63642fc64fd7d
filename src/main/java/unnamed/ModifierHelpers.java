/*
 * Static helpers. One wraps a modifier in a DraggableElement built from its arguments plus the
 * shared defaultStyle. The other replaces NaN halves of a packed float pair with zero.
 */
package unnamed;

public abstract class ModifierHelpers {
   public static final ModifierStyle defaultStyle;
   public static final ModifierStyle alternateStyle;

   // Bits in defaultsMask mark arguments that fall back to their defaults
   public static Modifier applyModifier(Modifier modifier, Interceptor interceptor, Orientation orientation, boolean enabled, EventSink promise, boolean reverseScrolling, Action3 flingBehavior, boolean isScrollableNested, int defaultsMask
   ) {
      // Only bits 8 and 128 of the mask are read, so other bits change nothing. enabled,
      // reverseScrolling and flingBehavior are always used as passed.
      if ((defaultsMask & 8) != 0) {
         promise = null;
      }

      if ((defaultsMask & 128) != 0) {
         isScrollableNested = false;
      }

      return modifier.then(
         new DraggableElement(
            interceptor, orientation, enabled, promise, reverseScrolling, defaultStyle, flingBehavior, isScrollableNested
         )
      );
   }

   static {
      defaultStyle = new ModifierStyle(3, 0, null);
      alternateStyle = new ModifierStyle(3, 1, null);
   }

   // Replaces NaN halves of a packed float pair with 0
   public static final long toFiniteSize(long size) {
      // Infinite halves pass through unchanged because only NaN is tested. For example, a pair of
      // NaN and 5 becomes 0 and 5.
      return IsPressed.pack(
         !Float.isNaN(PackedFloats.first(size)) ? PackedFloats.first(size) : 0.0F,
         !Float.isNaN(PackedFloats.second(size)) ? PackedFloats.second(size) : 0.0F
      );
   }
}
