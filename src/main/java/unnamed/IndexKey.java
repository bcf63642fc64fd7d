package unnamed;

/** A key standing for a list position ({@link ValueMapper} case 3). */
public final class IndexKey {
    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexKey && ((IndexKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
