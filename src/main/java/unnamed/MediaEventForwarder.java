/*
 * Forwards media load events from one child source, identified by key, to the owning
 * CompositeMediaSource's listeners. On the way it rewrites the window index, the period and the
 * times into the owner's terms. Each event method first calls shouldUpdate, which may drop the
 * event or refresh the cached dispatcher copies, then calls translate for the times, and finally
 * posts a task on currentState. The two PlaybackInfo fields copy the listener lists of the owner's
 * eventDispatcher and drmEventDispatcher, and are rebuilt only when the window or period changes.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

import unnamed.media.Sink;

public final class MediaEventForwarder implements MediaEventListener, Target {
    public final CompositeMediaSource owner;
    public PlaybackInfo currentState;
    public final Object key;
    public PlaybackInfo previousState;

    public MediaEventForwarder(CompositeMediaSource compositeMediaSource, Object obj) {
        this.owner = compositeMediaSource;
        PlaybackInfo playbackInfo = compositeMediaSource.eventDispatcher;
        // Starts at window 0 with no period; the first event with other values replaces it.
        this.currentState = new PlaybackInfo(playbackInfo.listeners, 0, null);
        PlaybackInfo playbackInfo2 = compositeMediaSource.drmEventDispatcher;
        this.previousState = new PlaybackInfo(playbackInfo2.listeners, 0, null);
        this.key = obj;
    }

    /**
     * Returns false, dropping the event, only when a non-null trackSelection has no mapping in the
     * owner. A null trackSelection stays null and the event still goes on.
     */
    public final boolean shouldUpdate(int i, TrackSelection trackSelection) {
        TrackSelection resolveTimeline;
        Object obj = this.key;
        CompositeMediaSource compositeMediaSource = this.owner;
        if (trackSelection != null) {
            resolveTimeline = compositeMediaSource.resolveTimeline(obj, trackSelection);
            if (resolveTimeline == null) {
                return false;
            }
        } else {
            resolveTimeline = null;
        }
        int adjustWindowIndex = compositeMediaSource.adjustWindowIndex(i, obj);
        PlaybackInfo playbackInfo = this.currentState;
        // Rebuilt only on a change, so a run of events for the same window and period reuses one
        // object.
        if (playbackInfo.windowIndex != adjustWindowIndex || !Objects.equals(playbackInfo.mediaPeriodId, resolveTimeline)) {
            PlaybackInfo playbackInfo2 = compositeMediaSource.eventDispatcher;
            this.currentState = new PlaybackInfo(playbackInfo2.listeners, adjustWindowIndex, resolveTimeline);
        }
        PlaybackInfo playbackInfo3 = this.previousState;
        if (playbackInfo3.windowIndex != adjustWindowIndex || !Objects.equals(playbackInfo3.mediaPeriodId, resolveTimeline)) {
            PlaybackInfo playbackInfo4 = compositeMediaSource.drmEventDispatcher;
            this.previousState = new PlaybackInfo(playbackInfo4.listeners, adjustWindowIndex, resolveTimeline);
        }
        return true;
    }

    public final Sink translate(Sink sink, TrackSelection trackSelection) {
        long adjustPositionMs;
        long adjustPositionMs2;
        long j = sink.mediaStartTimeUs;
        CompositeMediaSource compositeMediaSource = this.owner;
        Object obj = this.key;
        adjustPositionMs = compositeMediaSource.adjustPositionMs(j, obj);
        adjustPositionMs2 = compositeMediaSource.adjustPositionMs(sink.mediaEndTimeUs, obj);
        // When neither time changes, the same Sink is returned. Otherwise a new Sink carries
        // dataType, trackType and the two adjusted times; for example, if the owner maps start
        // 1000 to 6000 and end 2000 to 7000, a new Sink holds 6000 and 7000.
        return (adjustPositionMs == j && adjustPositionMs2 == sink.mediaEndTimeUs) ? sink : new Sink(sink.dataType, sink.trackType, adjustPositionMs, adjustPositionMs2);
    }

    @Override // unnamed.MediaEventListener
    public final void onDownstreamProgress(int i, TrackSelection trackSelection, Listener2 listener2, Sink sink, int i2) {
        if (shouldUpdate(i, trackSelection)) {
            // currentState is read only after shouldUpdate, because that call may have replaced
            // it.
            PlaybackInfo playbackInfo = this.currentState;
            Sink translate = translate(sink, trackSelection);
            playbackInfo.getClass();
            playbackInfo.post(new DownstreamProgressTask(playbackInfo, listener2, translate, i2));
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadCompleted(int i, TrackSelection trackSelection, Listener2 listener2, Sink sink) {
        if (shouldUpdate(i, trackSelection)) {
            PlaybackInfo playbackInfo = this.currentState;
            Sink translate = translate(sink, trackSelection);
            playbackInfo.getClass();
            // The last argument of LoadEventTask is 0 here and 1 in onLoadStarted; that is the
            // only difference between the two paths.
            playbackInfo.post(new LoadEventTask(playbackInfo, listener2, translate, 0));
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadError(int i, TrackSelection trackSelection, Listener2 listener2, Sink sink, IOException iOException, boolean z) {
        if (shouldUpdate(i, trackSelection)) {
            PlaybackInfo playbackInfo = this.currentState;
            Sink translate = translate(sink, trackSelection);
            playbackInfo.getClass();
            playbackInfo.post(new LoadErrorTask(playbackInfo, listener2, translate, iOException, z));
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onLoadStarted(int i, TrackSelection trackSelection, Listener2 listener2, Sink sink) {
        if (shouldUpdate(i, trackSelection)) {
            PlaybackInfo playbackInfo = this.currentState;
            Sink translate = translate(sink, trackSelection);
            playbackInfo.getClass();
            playbackInfo.post(new LoadEventTask(playbackInfo, listener2, translate, 1));
        }
    }

    @Override // unnamed.MediaEventListener
    public final void onUpstreamChanged(int i, TrackSelection trackSelection, Sink sink) {
        if (shouldUpdate(i, trackSelection)) {
            PlaybackInfo playbackInfo = this.currentState;
            Sink translate = translate(sink, trackSelection);
            playbackInfo.getClass();
            playbackInfo.post(new PlaybackMetricsUpdater(playbackInfo, translate));
        }
    }
}
