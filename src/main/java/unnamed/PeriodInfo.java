package unnamed;

/** One period of a {@link MediaTimeline}, filled in by {@link MediaTimeline#getPeriod}. */
public final class PeriodInfo {
    public Object uid;
    /** The index of the window that the period belongs to. */
    public int windowIndex;
    public long durationUs;
}
