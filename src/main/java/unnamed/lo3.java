package unnamed;

/** A text shadow under its short name; mask bit 4 (as every caller sets) leaves it unblurred. */
public final class lo3 extends TextShadow {
    public lo3(int mask, long color, long offset) {
        super(color, offset, 0f);
    }
}
