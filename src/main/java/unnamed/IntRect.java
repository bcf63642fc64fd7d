package unnamed;

/** A rectangle in whole pixels, such as the bounds of a menu's anchor in the window. */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The width in pixels, right minus left. */
    public int getWidth() {
        return right - left;
    }
}
