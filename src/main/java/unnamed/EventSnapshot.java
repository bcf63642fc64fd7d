/*
 * A subtype of EventTimeInfo that adds no fields or behaviour; every value goes to the superclass.
 */
package unnamed;

/** The time stamp {@link PlayerCommands} gives each event it sends ({@link EventTimeInfo}). */
public final class EventSnapshot extends EventTimeInfo {
    public EventSnapshot(long realtimeMs, MediaTimeline timeline, int windowIndex, PeriodId periodId, long eventPlaybackPositionMs,
            MediaTimeline currentTimeline, int currentWindowIndex, PeriodId currentPeriodId, long currentPlaybackPositionMs,
            long totalBufferedDurationMs) {
        // Order must match the superclass exactly: neighbouring parameters share types, so a swap
        // still compiles.
        super(realtimeMs, timeline, windowIndex, periodId, eventPlaybackPositionMs, currentTimeline, currentWindowIndex,
                currentPeriodId, currentPlaybackPositionMs, totalBufferedDurationMs);
    }
}
