package unnamed;

/**
 * The axes that a {@link ShadowElement} fills: its content takes a share of the parent's maximum
 * width, height, or both.
 */
public enum GlowSource {
    /** Fills the parent's height only. */
    VERTICAL,
    /** Fills the parent's width only. */
    HORIZONTAL,
    /** Fills both width and height. */
    BOTH;

    /** Whether the width is filled. */
    public boolean fillsWidth() {
        return this != VERTICAL;
    }

    /** Whether the height is filled. */
    public boolean fillsHeight() {
        return this != HORIZONTAL;
    }
}
