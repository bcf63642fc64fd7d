package unnamed;

/** Padding, colour and shape helpers under the names the gallery's composables use. */
public final class Styling {
    /** The plain rectangle (no rounding). */
    public static final ShapeParams RECTANGLE = ShapeParams.RECTANGLE;

    private Styling() {
    }

    /** Pads all four sides by all. */
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    /** Pads each side; bits 0 to 3 of mask leave start, top, end or bottom at 0. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /** Pads the sides by horizontal and the top and bottom by vertical; mask as {@link PaddingKt#paddingSymmetric}. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** The colour of an ARGB value given as a long (0xAARRGGBB). */
    public static long colorOf(long argb) {
        return ColorValue.fromArgb(argb);
    }

    /** The colour of an ARGB value given as an int. */
    public static long colorOfInt(int argb) {
        return ColorValue.pack(argb);
    }

    /**
     * Content padding of horizontal at the sides and vertical at the top and bottom; bits 0 and 1
     * of mask leave out horizontal and vertical (zero), as the callers that give one value do.
     */
    public static InsetValues contentPadding(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : horizontal;
        return new PaddingValuesImpl(h, v, h, v);
    }
}
