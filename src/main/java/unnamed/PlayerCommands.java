/*
 * Turns player, renderer and load callbacks into analytics events: each callback builds an
 * EventSnapshot, stores it in eventsMap under a numeric event code, and hands a per-event callback
 * to the EventDispatcher in listeners. Snapshots come from one of three paths: eventTimeForPlaying
 * uses the tracker's current period, eventTimeForReading its reading period, and
 * eventTimeForWindow the window index and period id that load callbacks carry. All three paths end
 * in buildEventTime. setPlayer must run before any callback, because every snapshot path
 * dereferences player. Discontinuity and timeline callbacks update mediaPeriodQueue before taking
 * the snapshot, so the event sees the new current period.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

import unnamed.analytics.AuthFailure;
import unnamed.analytics.EventCallback;
import unnamed.analytics.EventDispatcher;
import unnamed.analytics.ListenerEvent;

public final class PlayerCommands implements PlayerListener, ExtraListener, EventTarget {
    public final TimeSource clock;
    /**
     * Replaced by setPlayer with a dispatcher on the application looper that keeps the listeners
     * already registered here.
     */
    public EventDispatcher listeners;
    /**
     * Always cast to PlayerImpl when read, so the casts rely on setPlayer's argument type.
     */
    public PlayerHandle player;
    /**
     * Created by setPlayer from clock on the application looper.
     */
    public LooperHandler clock2;
    /**
     * Cleared when a position discontinuity arrives with reason 1.
     */
    public boolean isSeeking;
    /**
     * Scratch PeriodInfo that eventTimeFor passes to timeline.getPeriod and that is also shared
     * with mediaPeriodQueue; it is reused, so read its fields before the next lookup.
     */
    public final PeriodInfo period;
    /**
     * Scratch window that getWindow fills when buildEventTime needs a default position.
     */
    public final TimelineWindow window;
    public final PeriodQueueTracker mediaPeriodQueue;
    /**
     * Maps each event code to the latest snapshot sent with it; a newer event with the same code
     * overwrites the entry.
     */
    public final SparseArray eventsMap;

    public PlayerCommands(TimeSource clock) {
        // Fails fast with NullPointerException on a null clock.
        clock.getClass();
        this.clock = clock;
        String tag = ByteUtils.TAG;
        // The initial dispatcher is bound to the constructing thread's looper, or to the main
        // looper when that thread has none.
        Looper loop = Looper.myLooper();
        if (loop == null) {
            loop = Looper.getMainLooper();
        }
        AuthFailure flushCallback = new AuthFailure(14);
        this.listeners = new EventDispatcher(loop, clock, flushCallback);
        this.period = new PeriodInfo();
        this.window = new TimelineWindow();
        this.mediaPeriodQueue = new PeriodQueueTracker(this.period);
        this.eventsMap = new SparseArray();
    }

    @Override
    public final void onShuffleModeChanged(boolean isShuffled) {
        sendEvent(eventTimeForPlaying(), 9, new EventCallback(9));
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo response, MediaData e, IOException wasCanceled, boolean bytesLoaded) {
        // Load callbacks carry their own window index and period id, so they take their snapshot
        // through eventTimeForWindow instead of the current period; codes 1000 to 1004 make up the
        // load family.
        EventSnapshot eventTime = eventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1003, new AuthFailure(eventTime, response, e, wasCanceled, bytesLoaded));
    }

    @Override
    public final void onSurfaceSizeChanged(int previousIndex, int newIndex) {
        // Surface, video size, skip-silence, volume and audio-session events use the reading
        // period rather than the playing one.
        sendEvent(this.eventTimeForReading(), 24, new AuthFailure(21));
    }

    @Override
    public final void onCueGroup(CueBundle deviceInfo) {
        // Shares code 27 with onCues, so the two overwrite one eventsMap entry.
        sendEvent(eventTimeForPlaying(), 27, new AuthFailure(19));
    }

    @Override
    public final void onTracksChanged(TrackGroupsInfo newParameters) {
        sendEvent(eventTimeForPlaying(), 2, new AuthFailure(11));
    }

    @Override
    public final void onLoadStarted(int i, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaData response, int windowIndex) {
        sendEvent(eventTimeForWindow(i, mediaPeriodId), 1000, new AuthFailure(22));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        sendEvent(eventTimeForPlaying(), 7, new AuthFailure(5));
    }

    public final EventSnapshot eventTimeForPlaying() {
        // mediaPeriodQueue.current may be null, in which case eventTimeFor takes the player's own
        // timeline and index.
        return eventTimeFor((PeriodId) this.mediaPeriodQueue.current);
    }

    /**
     * When the tracker has a timeline recorded for the period id, the period's window is located
     * in that timeline; otherwise the method falls back to the player's current timeline and
     * index.
     */
    public final EventSnapshot eventTimeFor(PeriodId mediaPeriodId) {
        this.player.getClass();
        MediaTimeline timeline;
        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            timeline = (MediaTimeline) ((PeriodMap) this.mediaPeriodQueue.periodById).get(mediaPeriodId);
        }
        if ((mediaPeriodId != null) && (timeline != null)) {
            return buildEventTime(timeline, timeline.getPeriod(mediaPeriodId.uid, this.period).windowIndex, mediaPeriodId);
        }
        int bytesLoaded = ((PlayerImpl) this.player).getCurrentIndex();
        MediaTimeline current = ((PlayerImpl) this.player).getTimeline();
        // An index past the timeline's windows swaps in MediaTimeline.EMPTY: with 2 windows, index
        // 2 or more gets EMPTY and index 1 keeps the timeline.
        return buildEventTime(bytesLoaded >= current.getWindowCount() ? MediaTimeline.EMPTY : current, bytesLoaded, null);
    }

    /**
     * The timestamp comes from SystemClock.elapsedRealtime, not from clock. A grouped period gives
     * the player's position only if the player is in that same group and index, else 0. The same
     * timeline and window gives the player's position, another window gives its default position
     * in ms, and an empty timeline gives 0 and drops the period id.
     */
    public final EventSnapshot buildEventTime(MediaTimeline timeline, int windowIndex, PeriodId mediaPeriodId) {
        long curPositionMs = 0;
        if (timeline.isEmpty()) {
            mediaPeriodId = null;
        }
        this.clock.getClass();
        boolean reusingPeriod;
        long wasCanceled = SystemClock.elapsedRealtime();
        if (timeline.equals(((PlayerImpl) this.player).getTimeline()) && windowIndex == ((PlayerImpl) this.player).getCurrentIndex()) {
            reusingPeriod = true;
        } else {
            reusingPeriod = false;
        }
        if ((mediaPeriodId != null) && mediaPeriodId.isGrouped()) {
            if (reusingPeriod && ((PlayerImpl) this.player).getGroupIndex() == mediaPeriodId.groupIndex && ((PlayerImpl) this.player).getIndexInGroup() == mediaPeriodId.indexInGroup) {
                PlayerImpl impl = (PlayerImpl) this.player;
                impl.checkThread();
                curPositionMs = impl.positionOf(impl.info);
            }
        } else if (reusingPeriod) {
            PlayerImpl impl = (PlayerImpl) this.player;
            impl.checkThread();
            curPositionMs = impl.positionOf(impl.info);
        } else if (!timeline.isEmpty()) {
            curPositionMs = ByteUtils.toMillis(timeline.getWindow(windowIndex, this.window, 0L).defaultPositionUs);
        }
        // Besides the event's own timeline and window, each snapshot also records the player's
        // present timeline, index, current period, content position and buffered duration in ms,
        // so both contexts travel together.
        PeriodId loadEventInfo = (PeriodId) this.mediaPeriodQueue.current;
        MediaTimeline response = ((PlayerImpl) this.player).getTimeline();
        int i = ((PlayerImpl) this.player).getCurrentIndex();
        long e = ((PlayerImpl) this.player).getContentPosition();
        PlayerImpl impl = (PlayerImpl) this.player;
        impl.checkThread();
        long f = ByteUtils.toMillis(impl.info.bufferedDuration);
        return new EventSnapshot(wasCanceled, timeline, windowIndex, mediaPeriodId, curPositionMs, response, i, loadEventInfo, e, f);
    }

    /**
     * A known period id is passed back to eventTimeFor; an unknown one keeps the caller's index
     * and id against MediaTimeline.EMPTY instead of falling back to the player's timeline.
     */
    public final EventSnapshot eventTimeForWindow(int windowIndex, PeriodId mediaPeriodId) {
        this.player.getClass();
        MediaTimeline timeline;
        if (mediaPeriodId != null) {
            timeline = (MediaTimeline) ((PeriodMap) this.mediaPeriodQueue.periodById).get(mediaPeriodId);
            if (timeline != null) {
                return eventTimeFor(mediaPeriodId);
            }
            MediaTimeline response = MediaTimeline.EMPTY;
            return buildEventTime(response, windowIndex, mediaPeriodId);
        }
        timeline = ((PlayerImpl) this.player).getTimeline();
        // Valid indices run from 0 to count minus 1, so a windowIndex equal to the count already
        // maps to EMPTY.
        if (windowIndex >= timeline.getWindowCount()) {
            timeline = MediaTimeline.EMPTY;
        }

        return buildEventTime(timeline, windowIndex, null);
    }

    public final EventSnapshot eventTimeForReading() {
        return eventTimeFor((PeriodId) this.mediaPeriodQueue.readingPeriod);
    }

    /** {@link #eventTimeForReading} under the name the renderers' events call. */
    public final EventSnapshot readingEventTime() {
        return eventTimeForReading();
    }

    public final void sendEvent(EventSnapshot loadEventInfo, int response, ListenerEvent mediaLoadData) {
        // Stored before dispatch, so the snapshot is already in eventsMap by the time
        // listeners.send runs.
        this.eventsMap.put(response, loadEventInfo);
        this.listeners.send(response, mediaLoadData);
    }

    public final void setPlayer(PlayerImpl player, Looper applicationLooper) {
        // A player may be set once, or replaced only while the tracker holds no periods; otherwise
        // checkState fails.
        Checks.checkState(this.player == null || ((PeriodList) this.mediaPeriodQueue.periods).isEmpty());
        player.getClass();
        this.player = player;
        this.clock2 = this.clock.createHandler(applicationLooper, null);
        // The rebuilt dispatcher keeps the old listener set, clock and strict flag, but runs on
        // applicationLooper with a PlaybackMetricsUpdater bound to this object and the new player;
        // player is assigned before this step.
        EventDispatcher oldListeners = this.listeners;
        PlaybackMetricsUpdater textColorPrimaryRes = new PlaybackMetricsUpdater(this, player);
        TimeSource clock1 = oldListeners.clock;
        this.listeners = new EventDispatcher(oldListeners.listeners, applicationLooper, clock1, textColorPrimaryRes, oldListeners.strict);
    }

    @Override
    public final void onSuppressionReasonChanged(int playbackState) {
        sendEvent(eventTimeForPlaying(), 6, new AuthFailure(7));
    }

    @Override
    public final void onEvents(SparseBoolKeySet cueGroup) {
    }

    @Override
    public final void onPositionDiscontinuity(int oldRepeatMode, PositionSnapshot positionInfo, PositionSnapshot newPositionInfo) {
        // Reason 1 clears isSeeking; other reasons leave it unchanged.
        if (oldRepeatMode == 1) {
            this.isSeeking = false;
        }
        PlayerHandle currentPlayer = this.player;
        currentPlayer.getClass();
        PeriodQueueTracker tracker = this.mediaPeriodQueue;
        // The current period is recomputed from the player before the snapshot, so
        // eventTimeForPlaying sees the period after the jump.
        tracker.current = PeriodQueueTracker.findCurrentPeriod(currentPlayer, (PeriodList) tracker.periods, (PeriodId) tracker.lastPeriodId, (PeriodInfo) tracker.timelineInfo);
        EventSnapshot eventTime = eventTimeForPlaying();
        sendEvent(eventTime, 11, new EventCallback3(eventTime, oldRepeatMode, positionInfo, newPositionInfo));
    }

    @Override
    public final void onTimelineChanged(int repeatMode) {
        PlayerHandle currentPlayer = this.player;
        currentPlayer.getClass();
        PeriodQueueTracker tracker = this.mediaPeriodQueue;
        // The current period is recomputed and the tracker then takes the player's new timeline,
        // both before the snapshot is taken.
        tracker.current = PeriodQueueTracker.findCurrentPeriod(currentPlayer, (PeriodList) tracker.periods, (PeriodId) tracker.lastPeriodId, (PeriodInfo) tracker.timelineInfo);
        tracker.updateTimeline(((PlayerImpl) currentPlayer).getTimeline());
        sendEvent(eventTimeForPlaying(), 0, new EventCallback(17));
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        sendEvent(eventTimeForPlaying(), 14, new AuthFailure(28));
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId, MediaData f) {
        EventSnapshot eventTime = eventTimeForWindow(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1004, new PlaybackMetricsUpdater(eventTime, f));
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
        EventSnapshot eventTime = eventTimeForReading();
        sendEvent(eventTime, 25, new EventCallback2(eventTime, videoSize));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackFailure cause) {
        PeriodId periodId;
        EventSnapshot eventTime;
        // The instanceof test also rejects a null cause; a failure that names a period is timed
        // against that period, and anything else against the playing one.
        if (cause instanceof PlaybackFailure && (periodId = cause.periodId) != null) {
            eventTime = eventTimeFor(periodId);
        } else {
            eventTime = eventTimeForPlaying();
        }
        // Shares code 10 with onPlayerError; this variant builds its callback without the cause,
        // while onPlayerError passes the cause along.
        sendEvent(eventTime, 10, new AuthFailure(9));
    }

    @Override
    public final void onSelectionParametersChanged(SelectionParameters playbackParameters) {
        sendEvent(eventTimeForPlaying(), 19, new EventCallback(10));
    }

    @Override
    public final void onRepeatModeChanged(int reason) {
        sendEvent(eventTimeForPlaying(), 8, new AuthFailure(17));
    }

    @Override
    public final void onPlayerError(PlaybackFailure cause) {
        PeriodId periodId;
        EventSnapshot eventTime;
        if (cause instanceof PlaybackFailure && (periodId = cause.periodId) != null) {
            eventTime = eventTimeFor(periodId);
        } else {
            eventTime = eventTimeForPlaying();
        }
        sendEvent(eventTime, 10, new AuthFailure(eventTime, cause));
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        sendEvent(eventTimeForPlaying(), 3, new EventCallback(7));
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceChanged(boolean isEnabled) {
        sendEvent(eventTimeForReading(), 23, new EventCallback(13));
    }

    @Override
    public final void onCues(List error) {
        sendEvent(eventTimeForPlaying(), 27, new AuthFailure(13));
    }

    @Override
    public final void onPlayerStateChanged(int newState, boolean oldState) {
        // Uses code -1, outside the non-negative codes used by every other callback.
        sendEvent(eventTimeForPlaying(), -1, new AuthFailure(3));
    }

    @Override
    public final void onPlayWhenReadyChanged(int shuffleModeEnabled, boolean mediaItems) {
        sendEvent(eventTimeForPlaying(), 5, new AuthFailure(10));
    }

    @Override
    public final void onVolumeChanged(float audioAttributes) {
        sendEvent(eventTimeForReading(), 22, new EventCallback(19));
    }

    @Override
    public final void onLoadCanceled(int errorCode, PeriodId playbackParameters, LoadInfo isLoading, MediaData cue) {
        sendEvent(eventTimeForWindow(errorCode, playbackParameters), 1002, new EventCallback(0));
    }

    @Override
    public final void onAudioSessionIdChanged(int videoEffects) {
        sendEvent(eventTimeForReading(), 21, new EventCallback(4));
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParams volume) {
        sendEvent(eventTimeForPlaying(), 12, new AuthFailure(1));
    }

    @Override
    public final void onAvailableCommandsChanged(CommandSet deviceVolume) {
        sendEvent(eventTimeForPlaying(), 13, new EventCallback(16));
    }

    @Override
    public final void onMetadata(EntryList repeatMode) {
        sendEvent(eventTimeForPlaying(), 28, new AuthFailure(4));
    }

    @Override
    public final void onPlaybackStateChanged(int oldPosition) {
        sendEvent(eventTimeForPlaying(), 4, new AuthFailure(15));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo response, MediaData wasCanceled) {
        sendEvent(eventTimeForWindow(windowIndex, mediaPeriodId), 1001, new EventCallback(2));
    }

    @Override
    public final void onMediaItemTransition(MediaEntry playbackState, int windowIndex) {
        sendEvent(eventTimeForPlaying(), 1, new EventCallback(18));
    }
}
