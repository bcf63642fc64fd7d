package unnamed;

/** Size modifiers in dp: exact sizes, ranges, and filling the parent's space. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    private static final float NONE = Float.NaN;

    /** Exactly size by size dp, if the parent allows it. */
    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, NONE, NONE));
    }

    /** Exactly width by height dp, if the parent allows it. */
    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, NONE, NONE));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, NONE, width, NONE, NONE, NONE));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(NONE, height, NONE, height, NONE, NONE));
    }

    /**
     * Height between min and max dp. Bits of mask mark the bounds left at their default
     * (1: min, 2: max), which leave that side as the parent gave it.
     */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(NONE, (mask & 1) != 0 ? NONE : min, NONE,
                (mask & 2) != 0 ? NONE : max, NONE, NONE));
    }

    /** Width between min and max dp; mask as for {@link #heightIn}. */
    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? NONE : min, NONE,
                (mask & 2) != 0 ? NONE : max, NONE, NONE, NONE));
    }

    /** The fraction of the parent's maximum width. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new SizeElement(NONE, NONE, NONE, NONE, fraction, NONE));
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return fillMaxWidth(modifier, 1f);
    }

    /** The fraction of the parent's maximum height. */
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new SizeElement(NONE, NONE, NONE, NONE, NONE, fraction));
    }

    /** The fraction of the parent's maximum width and height. */
    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(new SizeElement(NONE, NONE, NONE, NONE, fraction, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return fillMaxSize(modifier, 1f);
    }

    /** Fills the parent's whole width and height; the constant of {@link #fillMaxSize(Modifier)}. */
    public static final FillModifier FILL = new SizeElement(NONE, NONE, NONE, NONE, 1f, 1f);
    public static final FillModifier FILL_MAX_SIZE = FILL;
    public static final FillModifier FILL_SIZE = FILL;
    public static final FillModifier fillMaxSize = FILL;

    /** {@link #fillMaxWidth(Modifier, float)} under another name. */
    public static Modifier fillWidthFraction(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** {@link #heightIn} under another name. */
    public static Modifier minHeight(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    /** {@link #size(Modifier, float, float)} under another name. */
    public static Modifier sizeWH(Modifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    /** The node sized to the width-to-height ratio; see {@link AspectRatioElement}. */
    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return modifier.then(new AspectRatioElement(ratio, matchHeightConstraintsFirst));
    }

    /** {@link #size(Modifier, float)} for a modifier held under its other name. */
    public static Modifier size(UiModifier modifier, float size) {
        return size((Modifier) modifier, size);
    }

    /** {@link #FILL} under the name the header screen reads it by. */
    public static final FillModifier defaultRing = FILL;

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** {@link #fillMaxSize(Modifier)} under the genjutsu screens' name. */
    public static Modifier fillSize(UiModifier modifier) {
        return fillMaxSize((Modifier) modifier);
    }

    /** The parent's whole width, under the genjutsu screens' name. */
    public static Modifier fillWidth(UiModifier modifier) {
        return fillMaxWidth((Modifier) modifier, 1f);
    }
}
