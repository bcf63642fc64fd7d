package unnamed;

/** An icon for a builder form's row: the painter and the colour it is tinted in (16, unspecified, for its own colours). */
public final class PaintHolder {
    public final Source painter;
    public final long tint;

    public PaintHolder(Source painter, long tint) {
        this.painter = painter;
        this.tint = tint;
    }
}
