package unnamed;

/** The modifiers of the offline notice's row under the names it uses. */
public final class ModifierUtils {
    /** The row's rounded shape, the one it is clipped to ({@link ThemePresets#PADDING}). */
    public static final ShapeParams SHAPE = ThemePresets.PADDING;

    private ModifierUtils() {
    }

    /** Padding per side; see {@link PaddingKt#padding(Modifier, float, float, float, float)}. */
    public static Modifier inset(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingKt.padding(modifier, start, top, end, bottom);
    }

    /** Horizontal and vertical padding with some left out by mask; see {@link PaddingKt#paddingSymmetric}. */
    public static Modifier clipShape(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** The semantics modifier under the name the voice settings editor uses; see {@link Semantics#semantics}. */
    public static Modifier withCallbackModifier(Modifier modifier, boolean mergeDescendants, Callback properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
