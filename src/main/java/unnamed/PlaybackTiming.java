/*
 * Holds a duration, a peak level and a time. The no-argument constructor sets them to large
 * negative values; otherwise they start at zero.
 */
package unnamed;

public final class PlaybackTiming {
    public long durationUs;
    public float peakLevel;
    public long timeUs;

    public PlaybackTiming() {
        this.durationUs = -9223372036854775807L;
        this.peakLevel = -3.4028235E38f;
        this.timeUs = -9223372036854775807L;
    }

    public PlaybackTiming(int i) {
    }
}
