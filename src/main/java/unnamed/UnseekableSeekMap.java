package unnamed;

/** How a stream that can only be read from its start can be sought: not at all. */
public final class UnseekableSeekMap {
    /** The stream's duration in microseconds, or -9223372036854775807 when unknown. */
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
