package unnamed;

/** A fixed density: the numbers taken from a display's metrics when the host is attached. */
public final class DefaultDensity implements FloatContext {
    public final float density;
    public final float fontScale;

    public DefaultDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** The density of the given context's display and font-size setting. */
    public static DefaultDensity of(android.content.Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DefaultDensity(metrics.density, context.getResources().getConfiguration().fontScale);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultDensity && ((DefaultDensity) other).density == density
                && ((DefaultDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    /** Fills the parent's whole width and height; see {@link SizeModifiers#FILL}. */
    public static final FillModifier fillMaxSize = SizeModifiers.FILL;
    public static final FillModifier fillSize = SizeModifiers.FILL;

    /** Fills the given fraction of the parent's width and height; see {@link SizeModifiers#fillMaxSize}. */
    public static Modifier fill(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    /** A row or column child's weight that it fills; see {@link WeightModifier}. */
    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }

    /** {@link SizeModifiers#fillMaxWidth(Modifier, float)}. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** {@link SizeModifiers#height(Modifier, float)}. */
    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** {@link SizeModifiers#size(Modifier, float)}. */
    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** {@link SizeModifiers#widthIn}: at least min wide (mask bit 2 leaves the largest width open). */
    public static Modifier minWidth(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.widthIn(modifier, min, max, mask);
    }

    /**
     * The content at its own size: a node here already measures its content at the content's
     * size within the constraints it gets, so the chain stays as it is.
     */
    public static Modifier wrapContent(Modifier modifier) {
        return modifier;
    }

    /** See {@link SizeModifiers#heightIn}. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    /** The whole width, under the names the subtitle project's view uses. */
    public static Modifier fillMaxWidthDefault(Modifier modifier) {
        return SizeModifiers.fillMaxWidth(modifier);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return SizeModifiers.fillMaxSize(modifier);
    }

    public static Modifier width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** {@link #size} under the name the desktop and voice-call screens use. */
    public static Modifier sized(Modifier modifier, float size) {
        return size(modifier, size);
    }

    /** The content as wide as its parent allows, so a caption's lines centre in it. */
    public static Modifier wrap(Modifier modifier) {
        return SizeModifiers.fillMaxWidth(modifier);
    }

    /** Width and size fills under the names the style sheet and tool header use. */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillSize(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    // The names ScreenContentLambda's bodies use.
    /** {@link #fillMaxSize}. */
    public static final FillModifier FULL_SIZE = SizeModifiers.FILL;

    /** At least min wide (a tap target); max and bit 1 of mask as {@link #minWidth}. */
    public static Modifier minSize(Modifier modifier, float min, float max, int mask) {
        return minWidth(modifier, min, max, mask);
    }

    // The motion template editor's names (settings).
    /** The full width (the fraction of it) of a choice row; the empty modifier is {@link CenterAlignment}. */
    public static Modifier align(CenterAlignment modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
