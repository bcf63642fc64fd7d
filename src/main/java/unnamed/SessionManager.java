package unnamed;

import java.util.HashMap;
import java.util.UUID;

/**
 * The playback sessions of a player (one per window and period played), told to its
 * {@link MetricsListener} as they are created and finished; the current one is that of the
 * window the player is at.
 */
public final class SessionManager {
    public MetricsListener listener;
    public MediaTimeline timeline = MediaTimeline.EMPTY;
    public final HashMap<String, SessionRecord> sessionsById = new HashMap<>();
    public String currentSessionId;
    private final PeriodInfo period = new PeriodInfo();

    /** The id of the session of periodId in timeline, made when there is none. */
    public synchronized String getSessionId(MediaTimeline timeline, TrackSelection periodId) {
        PeriodId id = (PeriodId) periodId;
        return session(timeline.getPeriod(id.uid, period).windowIndex, id).sessionId;
    }

    private SessionRecord session(int windowIndex, PeriodId periodId) {
        for (SessionRecord record : sessionsById.values()) {
            if (record.belongsTo(windowIndex, periodId)) {
                if (record.windowSequenceNumber == -1 && periodId != null) {
                    record.windowSequenceNumber = periodId.windowSequenceNumber;
                }
                return record;
            }
        }
        SessionRecord record = new SessionRecord(UUID.randomUUID().toString(), windowIndex, periodId);
        sessionsById.put(record.sessionId, record);
        return record;
    }

    /** Makes the session of the event's window (telling the listener once), then the current one. */
    public synchronized void updateSessions(EventTimeInfo eventTime) {
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        SessionRecord record = session(eventTime.windowIndex, eventTime.periodId);
        if (!record.created) {
            record.created = true;
            listener.onSessionCreated(eventTime, record.sessionId);
        }
        updateCurrentSession(eventTime);
    }

    /** Takes the session of the window the player is at as the current one. */
    public synchronized void updateCurrentSession(EventTimeInfo eventTime) {
        if (eventTime.currentTimeline.isEmpty()) {
            currentSessionId = null;
            return;
        }
        SessionRecord record = session(eventTime.currentWindowIndex, eventTime.currentPeriodId);
        if (!record.created) {
            record.created = true;
            listener.onSessionCreated(eventTime, record.sessionId);
        }
        record.active = true;
        currentSessionId = record.sessionId;
    }

    /** The current session ends being current (it is finished or removed). */
    public synchronized void clearCurrentSession(SessionRecord record) {
        if (record.sessionId.equals(currentSessionId)) {
            currentSessionId = null;
        }
    }
}
