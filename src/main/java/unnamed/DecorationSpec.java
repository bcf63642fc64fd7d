package unnamed;

/** A text's lines: under it, through it. */
public final class DecorationSpec {
    public final boolean underline;
    public final boolean lineThrough;

    public DecorationSpec(boolean underline, boolean lineThrough) {
        this.underline = underline;
        this.lineThrough = lineThrough;
    }
}
