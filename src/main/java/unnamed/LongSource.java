package unnamed;

/** A time in milliseconds, read afresh each time it is asked (see {@link LongProvider}). */
public interface LongSource {
    long getMillis();
}
