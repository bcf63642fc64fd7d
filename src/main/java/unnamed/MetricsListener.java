package unnamed;

import android.content.Context;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Reports a player's analytics to the platform's playback session (android.media.metrics, API 31
 * on): the events of each batch are applied by {@link PlaybackMetricsUpdater#applyEvents} and sent
 * to the session on a background executor; each playback session's metrics are sent when it
 * finishes. Added to {@link PlayerCommands#listeners}.
 */
public final class MetricsListener {
    public final Context context;
    public final PlaybackSession session;
    public final SessionManager sessionManager = new SessionManager();
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final long startTimeMs = SystemClock.elapsedRealtime();
    /** The metrics of the active session, sent when it finishes; null while there is none. */
    public PlaybackMetrics.Builder metricsBuilder;
    public String activeSessionId;
    public PendingFormatUpdate pendingVideoUpdate;
    public PendingFormatUpdate pendingAudioUpdate;
    public PendingFormatUpdate pendingTextUpdate;
    public FormatHolder currentVideoFormat;
    public FormatHolder currentAudioFormat;
    public FormatHolder currentTextFormat;
    public PlaybackError pendingError;
    public int discontinuityReason;
    public int ioErrorType;
    public int audioUnderruns;
    public int networkType;
    public int playbackState;
    public boolean isSeeking;
    public boolean hasFatalError;
    /** Whether anything has been reported for the active session. */
    public boolean reportedEvents;

    public MetricsListener(Context context, PlaybackSession session) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.session = session;
        sessionManager.listener = this;
    }

    /** A new session of a window or period: it becomes the active one unless it is an ad's. */
    public void onSessionCreated(EventTimeInfo eventTime, String sessionId) {
        if (eventTime.periodId != null && eventTime.periodId.isGrouped()) {
            return;
        }
        finishCurrentSession();
        activeSessionId = sessionId;
        metricsBuilder = MetricsBuilders.withPlayerVersion(MetricsBuilders.withPlayerName(new PlaybackMetrics.Builder()));
        updateBuilderForPeriod(eventTime.timeline, eventTime.periodId);
    }

    public void onSessionFinished(EventTimeInfo eventTime, String sessionId) {
        if (sessionId.equals(activeSessionId)) {
            finishCurrentSession();
        }
    }

    /** Sends the active session's metrics when anything was reported for it, and clears it. */
    private void finishCurrentSession() {
        if (metricsBuilder != null && reportedEvents) {
            MetricsBuilders.applyAudioUnderrunCount(metricsBuilder, audioUnderruns);
            executor.execute(new Runnable2(21, this, metricsBuilder.build()));
        }
        metricsBuilder = null;
        activeSessionId = null;
        audioUnderruns = 0;
        currentVideoFormat = null;
        currentAudioFormat = null;
        currentTextFormat = null;
        reportedEvents = false;
    }

    /** Puts the media's duration and kind (live or on demand) of the period's window into the metrics. */
    public void updateBuilderForPeriod(MediaTimeline timeline, PeriodId periodId) {
        if (periodId == null || timeline.getIndexOfPeriod(periodId.uid) == -1) {
            return;
        }
        TimelineWindow window = timeline.getWindow(timeline.getPeriod(periodId.uid, new PeriodInfo()).windowIndex, new TimelineWindow(), 0);
        if (window.durationUs > 0) {
            metricsBuilder.setMediaDurationMillis(ByteUtils.toMillis(window.durationUs));
        }
        metricsBuilder.setPlaybackType(window.isDynamic ? PlaybackMetrics.PLAYBACK_TYPE_LIVE : PlaybackMetrics.PLAYBACK_TYPE_VOD);
        reportedEvents = true;
    }

    /** The video size is known: a pending video format of unknown height takes it. */
    public void onVideoSizeChanged(VideoDimensions videoSize) {
        if (pendingVideoUpdate != null && pendingVideoUpdate.first.height == -1 && videoSize.height > 0) {
            pendingVideoUpdate.first.height = videoSize.height;
        }
    }

    /** Whether the update is of the active session, so it can be reported now. */
    public boolean isUpdateReady(PendingFormatUpdate update) {
        return update != null && update.second.equals(sessionManager.currentSessionId);
    }

    /** Reports that the track of type (0 audio, 1 video, 2 text) now plays format, or none (null). */
    public void reportFormatChange(int type, long nowMs, FormatHolder format) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type).setTimeSinceCreatedMillis(nowMs - startTimeMs);
        if (format == null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
            if (format.sampleMimeType != null) {
                MetricsBuilders.applySampleMimeType(builder, format.sampleMimeType);
            }
            if (format.height != -1) {
                MetricsBuilders.applyHeight(builder, format.height);
            }
        }
        reportedEvents = true;
        executor.execute(new Runnable2(23, this, builder.build()));
    }

    /** Hands one event or the metrics to the platform's session (on the executor). */
    public void report(Object event) {
        if (event instanceof NetworkEvent) {
            session.reportNetworkEvent((NetworkEvent) event);
        } else if (event instanceof PlaybackErrorEvent) {
            session.reportPlaybackErrorEvent((PlaybackErrorEvent) event);
        } else if (event instanceof PlaybackStateEvent) {
            session.reportPlaybackStateEvent((PlaybackStateEvent) event);
        } else if (event instanceof TrackChangeEvent) {
            session.reportTrackChangeEvent((TrackChangeEvent) event);
        } else {
            session.reportPlaybackMetrics((PlaybackMetrics) event);
        }
    }
}
