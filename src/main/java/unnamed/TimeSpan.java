/*
 * Immutable pair of start and end values; nothing checks that start comes before end.
 */
package unnamed;

public final class TimeSpan {
    public final long end;
    public final long start;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
