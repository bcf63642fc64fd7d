package unnamed.select;

/** The selected characters of a text, from start (included) to end (excluded). */
public final class SelectionRange {
    public final int start;
    public final int end;

    public SelectionRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
