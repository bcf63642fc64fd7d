package unnamed;

/** Shared int-keyed tables. */
public final class IntTables {
    private IntTables() {
    }

    /** An empty table. */
    public static final IntTrieMap EMPTY = new IntTrieMap();
}
