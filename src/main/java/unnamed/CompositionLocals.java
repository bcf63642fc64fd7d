package unnamed;

/**
 * Composition locals of the host's input that text fields read from their nodes: the gesture
 * configuration of the host's display. The host view provides them around its content
 * ({@link AndroidCompositionLocals_androidKt#forView}).
 */
public final class CompositionLocals {
    /** The host's gesture configuration ({@link TextMeasure}). */
    public static final LocalKey textMeasure = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal textMeasure not present: the content runs outside a host view");
    });

    private CompositionLocals() {
    }

    /** The display's density under the name the focus-in-view modifier reads ({@link Locals#density}). */
    public static final LocalKey density = Locals.density;
}
