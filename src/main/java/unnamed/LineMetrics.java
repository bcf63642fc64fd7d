package unnamed;

/**
 * The result of laying out a text, with the input it was made from; a label laid out by itself
 * also has its lines ({@link #lineIndex}) and its size within the constraints (packed ints,
 * width high, height low).
 */
public final class LineMetrics {
    public final TextLayoutInput input;
    public final LineIndex lineIndex;
    public final long size;

    public LineMetrics(TextLayoutInput input) {
        this(input, null, 0L);
    }

    public LineMetrics(TextLayoutInput input, LineIndex lineIndex, long size) {
        this.input = input;
        this.lineIndex = lineIndex;
        this.size = size;
    }

    /** {@link #isOverflowing} as a text field's drawing reads it. */
    public boolean hasVisualOverflow() {
        return isOverflowing();
    }

    /** The outline of the glyphs from start to end (a selection's highlight), in the layout's coordinates. */
    public android.graphics.Path getPathForRange(int start, int end) {
        android.graphics.Path path = new android.graphics.Path();
        if (lineIndex != null) {
            lineIndex.layout.getSelectionPath(start, end, path);
        }
        return path;
    }

    /** Whether the lines reach past the size: cut at the line limit or wider or taller than it. */
    public boolean isOverflowing() {
        return lineIndex.didExceedMaxLines || lineIndex.width > (int) (size >> 32) || lineIndex.height > (int) size;
    }
}
