package unnamed;

/** Padding modifiers in dp. */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** The same padding on every side. */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /** Horizontal padding at start and end, vertical at top and bottom. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** Padding per side. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /**
     * Horizontal and vertical padding where the callers leave some out: bit 0 of mask leaves the
     * horizontal padding at zero, bit 1 the vertical.
     */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return padding(modifier, h, v);
    }

    /** Padding per side where bits 0 to 3 of mask leave start, top, end or bottom at zero. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** The given fraction of the width the constraints allow; see {@link SizeModifiers#fillMaxWidth}. */
    /** The whole width; see {@link SizeModifiers#fillMaxWidth(Modifier)}. */
    public static Modifier fillWidthFull(Modifier modifier) {
        return SizeModifiers.fillMaxWidth(modifier);
    }

    /** See {@link SizeModifiers#height}. */
    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** {@link #fillWidth} under the name the voice settings editor uses. */
    public static Modifier paddingAll(Modifier modifier, float fraction) {
        return fillWidth(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** The given fraction of the height the constraints allow; see {@link SizeModifiers#fillMaxHeight}. */
    public static Modifier fillHeight(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }

    /** A square of size dp; see {@link SizeModifiers#size}. */
    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** A row or column child's weight that it fills; see {@link WeightModifier}. */
    public static Modifier weighted(Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }

    /** Height between min and max dp; bit 1 of mask leaves out the minimum, bit 2 the maximum. */
    public static Modifier insets(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    /** A square of the size in dp (a chip's trailing chevron). */
    public static Modifier offset(Modifier modifier, float size) {
        return size(modifier, size);
    }
}
