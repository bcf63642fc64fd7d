package unnamed;

/**
 * Insets cut down to some sides: only the sides in the mask keep the insets' values, the others
 * count as zero. Bit 0x10 is the top and 0x20 the bottom (0x30 keeps the vertical sides); the low
 * four bits are the horizontal sides.
 */
public final class LimitedInsets {
    public final ViewWindowInsets insets;
    public final int sides;

    public LimitedInsets(ViewWindowInsets insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
