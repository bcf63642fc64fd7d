package unnamed;

/** The time a stream's first sample is moved to, in microseconds (0: the stream starts at 0). */
public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
