package unnamed;

/** Size modifiers under the name some item renderers use; see {@link SizeModifiers}. */
public final class Sizing {
    private Sizing() {
    }

    /** See {@link SizeModifiers#fillMaxWidth(Modifier, float)}. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** See {@link SizeModifiers#size(Modifier, float)}. */
    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
