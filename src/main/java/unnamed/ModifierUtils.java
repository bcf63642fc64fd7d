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

    /** Fails unless radix is one that numbers may be read in (2 to 36). */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** The content drawn as a layer that block sets (given the {@link DrawContext2}), see {@link bu#D}. */
    public static Modifier withLayer(Modifier modifier, Callback block) {
        return bu.D(modifier, block::invoke);
    }

    /** The status and navigation bars' padding under the names the style sheet uses; see {@link Modifiers}. */
    public static Modifier withStatusBarPadding(Modifier modifier) {
        return Modifiers.statusBarsPadding(modifier);
    }

    public static Modifier withNavigationBarPadding(Modifier modifier) {
        return Modifiers.navigationBarsPadding(modifier);
    }
}
