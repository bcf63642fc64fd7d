package unnamed;

/**
 * Places the children of a column along the vertical axis: from the available height and each
 * child's height it writes each child's top position.
 */
public interface VerticalPlacement {

    /**
     * Writes into outPositions the top of each child (sizes in pixels) within totalSize, top to
     * bottom; density converts dp gaps to pixels.
     */
    void applyPlacementLtr(FloatContext density, int totalSize, int[] sizes, int[] outPositions);

    /** The fixed gap in dp between neighbouring children; 0 when the placement spreads them itself. */
    default float getSpacing() {
        return 0.0f;
    }
}
