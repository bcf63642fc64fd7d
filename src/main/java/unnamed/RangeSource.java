package unnamed;

/**
 * A stream range seen by time: its length in microseconds, the byte offset that a time falls at,
 * and its rank when several ranges could serve the same time.
 */
public interface RangeSource {
    /** The duration in microseconds, or -1 when it is not known. */
    long getDurationUs();

    /** The byte offset within the range where the given time (in microseconds) starts. */
    long getOffsetAt(long timeUs);

    /** Higher values are preferred over lower ones when ranges compete. */
    int getPriority();
}
