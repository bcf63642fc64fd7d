package unnamed;

/** Size modifiers under their short names. */
public final class tr3 {
    private tr3() {
    }

    /** {@link SizeModifiers#fillMaxWidth(Modifier, float)}. */
    public static Modifier e(cj2 modifier, float fraction) {
        return SizeModifiers.fillMaxWidth((Modifier) modifier, fraction);
    }

    /** {@link SizeModifiers#size(Modifier, float)}: a square of the given side. */
    public static Modifier l(cj2 modifier, float size) {
        return SizeModifiers.size((Modifier) modifier, size);
    }

    /** {@link SizeModifiers#width}. */
    public static Modifier p(cj2 modifier, float width) {
        return SizeModifiers.width((Modifier) modifier, width);
    }

    /** A modifier filling the whole space. */
    public static final Modifier c = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);

    /** {@link SizeModifiers#fillMaxSize}. */
    public static Modifier d(cj2 modifier) {
        return SizeModifiers.fillMaxSize((Modifier) modifier);
    }

    /** {@link SizeModifiers#heightIn}: at least min tall (bit 2 of mask leaves max out, no limit). */
    public static Modifier i(cj2 modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn((Modifier) modifier, min, max, mask);
    }
}
