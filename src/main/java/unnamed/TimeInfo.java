package unnamed;

/** When something happened, in milliseconds since the epoch. */
public final class TimeInfo {
    public final long timestamp;

    public TimeInfo(long timestamp) {
        this.timestamp = timestamp;
    }
}
