/*
 * Single-method contract taking a FloatContext, an int, two int arrays and a layout direction,
 * plus a spacing value that implementations may override and that is zero by default.
 */
package unnamed;

public interface Scroller {
    void dispatch(FloatContext floatContext, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);

    default float getSpacing() {
        return 0.0f;
    }
}
