package unnamed;

/** A search field's options: the longest query it keeps ({@link StringChecksKt#applyLimit}). */
public final class SearchOptions {
    public final int limit;

    public SearchOptions(int limit) {
        this.limit = limit;
    }
}
