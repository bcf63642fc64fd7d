/*
 * Passes each call straight to SizeModifiers and casts the UiModifier argument to Modifier first,
 * so an argument that is not a Modifier fails with ClassCastException before any size is applied.
 */
package unnamed;

/** Size modifiers under the name the template editor's sheet uses; see {@link SizeModifiers}. */
public final class SizeUtil {
    /**
     * Built once when the class loads, from the empty modifier, so every reader shares one
     * fill-max-size modifier.
     */
    public static final Modifier FILL_MAX_SIZE = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);

    private SizeUtil() {
    }

    public static Modifier fillMaxWidth(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth((Modifier) modifier, fraction);
    }

    public static Modifier fillMaxHeight(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxHeight((Modifier) modifier, fraction);
    }

    public static Modifier height(UiModifier modifier, float height) {
        return SizeModifiers.height((Modifier) modifier, height);
    }

    public static Modifier size(UiModifier modifier, float size) {
        return SizeModifiers.size((Modifier) modifier, size);
    }

    public static Modifier heightIn(UiModifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn((Modifier) modifier, min, max, mask);
    }
}
