package unnamed;

/** A text shadow under the name the text overlay editor makes it by; see {@link TextShadow}. */
public final class Shadow extends TextShadow {
    public Shadow(long color, long offset, float blurRadius) {
        super(color, offset, blurRadius);
    }
}
