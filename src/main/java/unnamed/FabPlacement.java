package unnamed;

/**
 * Where a scaffold puts its floating action button: {@link #left} is the button's x offset from
 * the layout's left edge, in pixels; the scaffold's placement block reads it when it places the
 * button.
 */
public final class FabPlacement {
    public final int left;

    public FabPlacement(int left) {
        this.left = left;
    }
}
