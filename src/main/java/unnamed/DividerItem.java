package unnamed;

/** The balance last read from the server ({@link TimestampStore}) under the name the store screen reads it by. */
public final class DividerItem {
    public static final DividerItem instance = new DividerItem();

    private DividerItem() {
    }

    /** The wallet's balance in toman, or null before it was first read. */
    public static Long currentTimestamp() {
        return TimestampStore.current();
    }
}
