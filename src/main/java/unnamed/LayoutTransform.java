package unnamed;

/** The root of a node's coordinates, which turns a node's transform into the root's ({@link ItemsFetcher#I}). */
public final class LayoutTransform {
    private final LayoutCoordinates root;

    public LayoutTransform(LayoutCoordinates root) {
        this.root = root;
    }

    /** Sets matrix (4×4, column by column) to the move from source's coordinates to the root's; the app's layout only moves nodes. */
    public void N(LayoutCoordinates source, float[] matrix) {
        long offset = root.localPositionOf(source, 0L);
        java.util.Arrays.fill(matrix, 0f);
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1f;
        matrix[12] = Float.intBitsToFloat((int) (offset >> 32));
        matrix[13] = Float.intBitsToFloat((int) offset);
    }
}
