package unnamed;

/** A child's place in its box as the support scaffold names it (the toast's, the overlay's): a {@link BoxAlignment}. */
public final class BoxAlign {
    public final BoxAlignment alignment;

    public BoxAlign(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}
