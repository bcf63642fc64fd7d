/*
 * Source of layout direction, density and a size packed into one long.
 */
package unnamed;

public interface LayoutInfoProvider {
   LayoutDirection getLayoutDirection();

   FloatContext getDensity();

   long getPackedSize();
}
