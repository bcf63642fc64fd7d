package unnamed;

import android.view.Display;

/**
 * Keeps the refresh timing of the default display, so that video frames can be released in step
 * with its vsync. {@link DisplayChangeListener} brings it up to date when the display changes.
 */
public final class DisplayOwner {
    /** Duration of one vsync period in nanoseconds, or -9223372036854775807L (unset) if unknown. */
    public long vsyncDurationNs = -9223372036854775807L;

    /** How far before a vsync a frame is released, in nanoseconds; unset while the duration is. */
    public long vsyncOffsetNs = -9223372036854775807L;

    /**
     * Takes the refresh rate of the display: one period is 1e9 / rate nanoseconds and the offset is
     * 80% of it. A null display (it no longer exists) makes both values unset again.
     */
    public static void onDisplayUpdated(DisplayOwner owner, Display display) {
        if (display != null) {
            long durationNs = (long) (1.0E9d / display.getRefreshRate());
            owner.vsyncDurationNs = durationNs;
            owner.vsyncOffsetNs = durationNs * 80 / 100;
        } else {
            owner.vsyncDurationNs = -9223372036854775807L;
            owner.vsyncOffsetNs = -9223372036854775807L;
        }
    }
}
