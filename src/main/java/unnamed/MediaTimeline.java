package unnamed;

import java.util.Arrays;

/**
 * The timeline of what a player plays: one window per item, each with one period whose uid is the
 * item. The app's player plays a single item, so its timeline has one window ({@link PlayerImpl#getTimeline}).
 */
public final class MediaTimeline implements PlaybackTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(new Object[0], new long[0]);

    private final Object[] uids;
    private final long[] durationsUs;

    public MediaTimeline(Object[] uids, long[] durationsUs) {
        this.uids = uids;
        this.durationsUs = durationsUs;
    }

    public int getWindowCount() {
        return uids.length;
    }

    public boolean isEmpty() {
        return uids.length == 0;
    }

    /** The index of the period with this uid, or -1 when the timeline has none. */
    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < uids.length; i++) {
            if (uids[i].equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public PeriodInfo getPeriod(Object uid, PeriodInfo period) {
        int index = getIndexOfPeriod(uid);
        period.uid = uid;
        period.windowIndex = index;
        period.durationUs = durationsUs[index];
        return period;
    }

    /** Fills window with the window at index; each window starts at its beginning. */
    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        window.uid = uids[index];
        window.durationUs = durationsUs[index];
        window.defaultPositionUs = 0;
        window.firstPeriodIndex = index;
        window.lastPeriodIndex = index;
        return window;
    }

    /** The uid of the period at index. */
    public Object getUidOfPeriod(int index) {
        return uids[index];
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaTimeline && Arrays.equals(uids, ((MediaTimeline) obj).uids)
                && Arrays.equals(durationsUs, ((MediaTimeline) obj).durationsUs);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(uids) + Arrays.hashCode(durationsUs);
    }
}
