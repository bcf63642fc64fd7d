package unnamed;

/** How a line's height is spread around its text: the share above it (see {@link g72}). */
public final class j72 {
    public final float alignment;

    public j72(float alignment) {
        this.alignment = alignment;
    }
}
