/*
 * Adapts padding calls that take a UiModifier: each one casts it to Modifier and forwards to
 * PaddingKt or TextStyles. The class also exposes the plain rectangle shape.
 */
package unnamed;

/** Padding under the name the template editor's sheet uses; see {@link PaddingKt}. */
public final class PaddingUtil {
    public static final FillShape RECTANGLE_SHAPE = ShapeParams.RECTANGLE;

    private PaddingUtil() {
    }

    public static Modifier paddingEach(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        // The cast throws ClassCastException when the given UiModifier is not also a Modifier.
        return PaddingKt.padding((Modifier) modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return TextStyles.paddingWithMask((Modifier) modifier, horizontal, vertical, mask);
    }

    public static Modifier padding(UiModifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding((Modifier) modifier, horizontal, vertical);
    }
}
