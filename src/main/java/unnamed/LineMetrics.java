package unnamed;

/** The result of laying out a text, with the input it was made from. */
public final class LineMetrics {
    public final TextLayoutInput input;

    public LineMetrics(TextLayoutInput input) {
        this.input = input;
    }
}
