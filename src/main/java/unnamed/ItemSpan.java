package unnamed;

/**
 * How many slots of its line a lazy grid item takes; value holds the span count.
 */
public final class ItemSpan {
    /** The number of slots the item spans. */
    public final long value;

    public ItemSpan(long value) {
        this.value = value;
    }
}
