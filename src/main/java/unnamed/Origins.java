package unnamed;

/** Transform origins under the name the support screen reads. */
public final class Origins {
    /** The centre ({@link TransformOrigins#CENTER}). */
    public static final long CENTER = TransformOrigins.CENTER;

    private Origins() {
    }
}
