package unnamed;

/**
 * A closed range of int indexes, first to last inclusive; empty when last is below first.
 * Value-compared, so holding one in a structural-equality state notifies only on a real change.
 */
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IndexRange)) {
            return false;
        }
        IndexRange other = (IndexRange) obj;
        // All empty ranges are alike, whatever bounds they were made with.
        return (isEmpty() && other.isEmpty()) || (first == other.first && last == other.last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
