package unnamed;

/** Layout modifiers under the name some item renderers use; see {@link SizeModifiers}. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** See {@link SizeModifiers#aspectRatio}. */
    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return SizeModifiers.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }
}
