package unnamed;

/**
 * When an analytics event happened: the time, the timeline, window and period it concerns with the
 * position there, and the player's current timeline, window, period, position and buffered time.
 */
public class EventTimeInfo {
    public final long realtimeMs;
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final PeriodId periodId;
    public final long eventPlaybackPositionMs;
    public final MediaTimeline currentTimeline;
    public final int currentWindowIndex;
    public final PeriodId currentPeriodId;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public EventTimeInfo(long realtimeMs, MediaTimeline timeline, int windowIndex, PeriodId periodId, long eventPlaybackPositionMs,
            MediaTimeline currentTimeline, int currentWindowIndex, PeriodId currentPeriodId, long currentPlaybackPositionMs,
            long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentPeriodId = currentPeriodId;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }
}
