package unnamed;

/**
 * One playback session: a window of the timeline, and the window sequence number of its period
 * when known (-1 before). Created once its listener has been told; active once it has played.
 */
public final class SessionRecord {
    public final String sessionId;
    public int windowIndex;
    public long windowSequenceNumber;
    public boolean created;
    public boolean active;

    public SessionRecord(String sessionId, int windowIndex, PeriodId periodId) {
        this.sessionId = sessionId;
        this.windowIndex = windowIndex;
        this.windowSequenceNumber = periodId == null ? -1 : periodId.windowSequenceNumber;
    }

    /** Whether the session is of this window and period. */
    public boolean belongsTo(int windowIndex, PeriodId periodId) {
        if (periodId == null) {
            return windowIndex == this.windowIndex;
        }
        return windowSequenceNumber == -1 ? windowIndex == this.windowIndex : periodId.windowSequenceNumber == windowSequenceNumber;
    }

    /** Moves the session to its window in the new timeline; false when the new timeline lacks it. */
    public boolean remapTimeline(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        if (oldTimeline == null || windowIndex >= oldTimeline.getWindowCount()) {
            return windowIndex < newTimeline.getWindowCount();
        }
        int index = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(windowIndex));
        if (index == -1) {
            return false;
        }
        windowIndex = index;
        return true;
    }

    /** Whether the session lies behind what the event concerns (an earlier window or period). */
    public boolean isFinishedAt(EventTimeInfo eventTime) {
        if (eventTime.periodId == null) {
            return windowIndex != eventTime.windowIndex;
        }
        return windowSequenceNumber != -1 && eventTime.periodId.windowSequenceNumber > windowSequenceNumber;
    }
}
