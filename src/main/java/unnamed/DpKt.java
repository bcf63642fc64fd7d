package unnamed;

/** Sizes in dp that the template chips share. */
public final class DpKt {
    /** A chip's least width. */
    public static final float MIN_WIDTH = 64.0F;

    private DpKt() {
    }
}
