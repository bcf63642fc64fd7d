package unnamed;

/** Padding under its short name. */
public final class ot4 {
    private ot4() {
    }

    /** {@link Styling#padding(Modifier, float)}: the same padding on all four sides. */
    public static Modifier P(cj2 modifier, float all) {
        return Styling.padding((Modifier) modifier, all);
    }

    /** The rectangle shape. */
    public static final ShapeParams S = ShapeParams.RECTANGLE;

    /** {@link PaddingKt#padding}: start, top, end and bottom; a set bit of mask (1, 2, 4, 8) leaves one out (0). */
    public static Modifier T(cj2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding((Modifier) modifier, start, top, end, bottom, mask);
    }

    /** {@link PaddingKt#paddingSymmetric}: horizontal and vertical; a set bit of mask (1, 2) leaves one out (0). */
    public static Modifier R(cj2 modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric((Modifier) modifier, horizontal, vertical, mask);
    }

    /** A colour given as 0xAARRGGBB, packed as the app packs colours. */
    public static long i(long argb) {
        return ColorValue.pack((int) argb);
    }

    /** Padding values of horizontal on both sides; bit 2 of mask leaves vertical out (0). */
    public static PaddingValues o(float horizontal, int mask) {
        return new PaddingValuesImpl(horizontal, 0f, horizontal, 0f);
    }

    /** Composes content with the provided local's value ({@link Composer#startProviders}). */
    public static void k(ProvidedLocal provided, ch0 content, vh1 ui, int changed) {
        Composer composer = (Composer) ui;
        composer.startProviders(new ProvidedLocal[]{provided});
        ((ComposableContent) content).invoke(composer, 0);
        composer.endProviders();
    }

    /**
     * Animated content in the app's plain form: the content for the target state, which switches
     * at once when the state changes, in a group keyed by the state's content key.
     */
    public static void c(Object target, cj2 modifier, wf1 contentKey, Object alignment, String label, Object transition,
            ch0 content, vh1 ui, int changed, int defaults) {
        Composer composer = (Composer) ui;
        composer.startMovableGroup(1655033107, contentKey != null ? contentKey.a(target) : target);
        ((ComposableContent) content).invoke(null, target, composer, 0);
        composer.endMovableGroup();
    }

    /** The colour of the given 0..1 red, green, blue and alpha, packed. */
    public static long g(float red, float green, float blue, float alpha) {
        return new ColorValue(red, green, blue, alpha).value;
    }

    /** Composes content with the provided locals' values ({@link Composer#startProviders}). */
    public static void l(ProvidedLocal[] values, kg1 content, vh1 ui, int changed) {
        Composer composer = (Composer) ui;
        composer.startProviders(values);
        content.i(composer, changed);
        composer.endProviders();
    }
}
