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

    /** Fills the available width and height. */
    public static Modifier fillSize(Modifier modifier) {
        return SizeModifiers.fillMaxSize(modifier);
    }

    /** Fills the available width. */
    public static Modifier fillWidth(Modifier modifier) {
        return SizeModifiers.fillMaxWidth(modifier);
    }

    /** A fraction of the available height. */
    public static Modifier fillHeightFraction(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }

    /** See {@link SizeModifiers#height(Modifier, float)}. */
    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** See {@link SizeModifiers#width(Modifier, float)}. */
    public static Modifier width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** The parent's full width. */
    public static Modifier fill(Modifier modifier) {
        return fillMaxWidth(modifier, 1.0F);
    }
}
