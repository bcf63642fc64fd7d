/*
 * Serves four player callback interfaces from one object that holds two untyped references,
 * primary and secondary, which each method casts to its own pair of types. updateMetrics stores a
 * pending format update for one track on the metrics listener, accept forwards a format change to
 * a source listener, and advance reads a chunk up to a resolved position. applyEvents runs one
 * pass over a set of flagged event keys. It updates playback sessions on the shared SessionManager
 * under its lock, then derives DRM type, error, track-format, network and playback-state metrics
 * and posts each changed metric to the listener's executor as a built event.
 */
package unnamed;

import android.content.Context;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

import unnamed.analytics.ListenerEvent;
import unnamed.media.Sink;

public final class PlaybackMetricsUpdater implements ListenerEvent, Callback4, ListenerAction, StepCondition {
    /**
     * Cast according to the method called: EventTimeInfo for updateMetrics, PlaybackInfo for
     * accept, ChunkReader for advance and PlayerCommands for applyEvents.
     */
    public final Object primary;

    /**
     * Cast according to the method called: Sink for updateMetrics and accept, ReadPosition for
     * advance and PlayerImpl for applyEvents.
     */
    public final Object secondary;

    /**
     * Both references are stored as given. The caller must pass the pair of types that matches the
     * method it will call, or the cast in that method throws ClassCastException.
     */
    public PlaybackMetricsUpdater(final Object o, final Object o2) {
        this.primary = o;
        this.secondary = o2;
    }

    /**
     * Records the sink's format and its session id as the pending update for one track kind.
     * applyEvents publishes that update once the listener reports it ready. Nothing is stored when
     * the event has no period id.
     */
    @Override
    public void updateMetrics(final Object o) {
        final EventTimeInfo listenerSet = (EventTimeInfo) this.primary;
        final Sink filterWrapper = (Sink) this.secondary;
        final MetricsListener listener = (MetricsListener) o;
        // getClass throws NullPointerException on a null listener before any state is read; the
        // same idiom checks the format below.
        listener.getClass();
        final PeriodId periodId = listenerSet.periodId;
        if (periodId == null) {
            return;
        }
        final FormatHolder format = filterWrapper.format;
        format.getClass();
        final SessionManager manager = listener.sessionManager;
        // The session id is looked up from the event's timeline and period, so the pending format
        // is tied to the session that produced it.
        final String sessionId = manager.getSessionId(listenerSet.timeline, periodId);
        final PendingFormatUpdate appStorage = new PendingFormatUpdate(format, sessionId);
        // Track types 0 and 2 both fill the video slot, 1 fills audio, 3 fills text, and any other
        // type is dropped without storing anything.
        switch (filterWrapper.trackType) {
            case 0:
            case 2: {
                listener.pendingVideoUpdate = appStorage;
                break;
            }
            case 1: {
                listener.pendingAudioUpdate = appStorage;
                break;
            }
            case 3: {
                listener.pendingTextUpdate = appStorage;
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Passes the window index and period id from the playback info, together with the sink, to the
     * listener's onFormatChanged.
     */
    @Override
    public void accept(final Object o) {
        final PlaybackInfo playbackInfo = (PlaybackInfo) this.primary;
        final Sink filterWrapper = (Sink) this.secondary;
        ((SourceEventListener) o).onFormatChanged(playbackInfo.windowIndex, playbackInfo.mediaPeriodId, filterWrapper);
    }

    /**
     * Once reachedEnd is set, this returns true without reading again. Otherwise it refreshes the
     * reader, resolves the position's offset against the reader base and reads up to offset plus
     * length. reachedEnd is set when readUntil returns false. For example, a resolved offset of
     * 100 with length 50 reads up to 150.
     */
    @Override
    public boolean advance() {
        final ChunkReader reader = (ChunkReader) this.primary;
        final ReadPosition position = (ReadPosition) this.secondary;
        if (!reader.reachedEnd) {
            reader.refresh();
            // The resolved offset is written back into the position, so later calls start from the
            // resolved value instead of resolving the old one again.
            final long offset = position.offset = ReadPosition.resolve(reader.base, position.offset);
            reader.reachedEnd = !reader.readUntil(reader.input, offset + position.length);
        }
        return reader.reachedEnd;
    }

    @Override
    public void applyEvents(final Object o, final SparseBoolKeySet keySet) {
        final PlayerCommands playerCommands = (PlayerCommands) this.primary;
        final PlayerImpl player = (PlayerImpl) this.secondary;
        final MetricsListener listener = (MetricsListener) o;
        // Each flagged key's event time is copied into a local array first; a flagged key with no
        // stored event time throws NullPointerException here.
        final SparseArray eventsMap = playerCommands.eventsMap;
        final SparseArray clone = new SparseArray(keySet.flags.size());
        for (int i = 0; i < keySet.flags.size(); ++i) {
            final int at = keySet.keyAt(i);
            final EventTimeInfo eventTime = (EventTimeInfo) eventsMap.get(at);
            eventTime.getClass();
            clone.append(at, eventTime);
        }
        listener.getClass();
        // With no flagged keys the pass ends here, so the network, playback-state and release
        // handling below also does not run.
        if (keySet.flags.size() == 0) {
            return;
        }
        for (int j = 0; j < keySet.flags.size(); ++j) {
            final int at2 = keySet.keyAt(j);
            final EventTimeInfo current = (EventTimeInfo) clone.get(at2);
            current.getClass();
            final SessionManager manager = listener.sessionManager;
            // Key 0 installs the event's timeline. Sessions that cannot be remapped from the
            // previous timeline, or that are finished at this event, are removed; created ones are
            // finished, clearing the current session first when it is the one removed.
            if (at2 == 0) {
                synchronized (manager) {
                    manager.listener.getClass();
                    final MediaTimeline previous = manager.timeline;
                    manager.timeline = current.timeline;
                    final Iterator iterator = manager.sessionsById.values().iterator();
                    while (iterator.hasNext()) {
                        final SessionRecord record = (SessionRecord) iterator.next();
                        // A session survives only when remapping succeeds and it is not yet
                        // finished; the continue skips its removal.
                        if (record.remapTimeline(previous, manager.timeline) && !record.isFinishedAt(current)) {
                            continue;
                        }
                        iterator.remove();
                        if (record.created) {
                            if (record.sessionId.equals(manager.currentSessionId)) {
                                manager.clearCurrentSession(record);
                            }
                            manager.listener.onSessionFinished(current, record.sessionId);
                        }
                    }
                    manager.updateCurrentSession(current);
                }
            } else if (at2 == 11) {
                final int reason = listener.discontinuityReason;
                synchronized (manager) {
                    manager.listener.getClass();
                    final boolean b = reason == 0;
                    final Iterator iterator = manager.sessionsById.values().iterator();
                    while (iterator.hasNext()) {
                        final SessionRecord record = (SessionRecord) iterator.next();
                        if (record.isFinishedAt(current)) {
                            iterator.remove();
                            if (record.created) {
                                final boolean equals = record.sessionId.equals(manager.currentSessionId);
                                if (b && equals) {
                                    final boolean active = record.active;
                                }
                                if (equals) {
                                    manager.clearCurrentSession(record);
                                }
                                manager.listener.onSessionFinished(current, record.sessionId);
                            }
                        }
                    }
                    manager.updateCurrentSession(current);
                }
            } else {
                // Any other key just lets the session manager update its sessions for this event
                // time.
                manager.updateSessions(current);
            }
        }
        // One timestamp is taken for the whole pass, so every event built below carries the same
        // time offset from startTimeMs.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        if (keySet.flags.get(0)) {
            final EventTimeInfo first = (EventTimeInfo) clone.get(0);
            first.getClass();
            if (listener.metricsBuilder != null) {
                listener.updateBuilderForPeriod(first.timeline, first.periodId);
            }
        }
        // On key 2, with a builder present, the scan looks group by group for the first selected
        // format that carries DRM init data; the labelled break leaves drmData set to it, and
        // running out of groups leaves it null.
        if (keySet.flags.get(2) && listener.metricsBuilder != null) {
            final java.util.ListIterator listIterator = ((PlayerController) player).getTracks().groups.listIterator(0);
            DrmData drmData;
            search:
            while (true) {
                if (!listIterator.hasNext()) {
                    drmData = null;
                    break;
                }
                final TrackGroupInfo group = (TrackGroupInfo) listIterator.next();
                for (int n = 0; n < group.length; n++) {
                    if (group.selected[n]) {
                        drmData = (DrmData) group.group.formats[n].drmInitData;
                        if (drmData != null) {
                            break search;
                        }
                    }
                }
            }
            // The first scheme whose UUID matches DrmUuids.WIDEVINE, PLAYREADY or CLEARKEY sets
            // the DRM type (3, 2 or 6); unmatched schemes are skipped. If none match, the type is
            // 1. Example: schemes [unknown, PLAYREADY] skips index 0 and gives 2.
            if (drmData != null) {
                final PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) listener.metricsBuilder;
                int n3 = 0;
                while (true) {
                    int drmType;
                    if (n3 < drmData.schemeCount) {
                        final UUID uuid = drmData.schemes[n3].uuid;
                        if (uuid.equals(DrmUuids.WIDEVINE)) {
                            drmType = 3;
                        } else if (uuid.equals(DrmUuids.PLAYREADY)) {
                            drmType = 2;
                        } else {
                            if (!uuid.equals(DrmUuids.CLEARKEY)) {
                                n3++;
                                continue;
                            }
                            drmType = 6;
                        }
                    } else {
                        drmType = 1;
                    }
                    MetricsBuilders.applyDrmType(builder, drmType);
                    break;
                }
            }
        }
        // Key 1011 adds one to the audio underrun count for each pass in which it is flagged.
        if (keySet.flags.get(1011)) {
            ++listener.audioUnderruns;
        }
        // A pending error is turned into a code and sub-code pair, posted once, and then cleared.
        // Error code 1001 maps straight to 20; any other code is classified by the error's cause.
        final PlaybackError pendingError = listener.pendingError;
        if (pendingError != null) {
            final int errorCode = pendingError.errorCode;
            final Context context = listener.context;
            // The listener's last I/O error type decides between 10 (type 4) and 11 (any other
            // type) for content-type and parsing failures below.
            final boolean isManifest = listener.ioErrorType == 4;
            ErrorInfo info;
            if (errorCode != 1001) {
                boolean isRendererError;
                int formatSupport;
                if (pendingError instanceof PlaybackError) {
                    isRendererError = pendingError.type == 1;
                    formatSupport = pendingError.formatSupport;
                } else {
                    isRendererError = false;
                    formatSupport = 0;
                }
                final Throwable cause = pendingError.getCause();
                // The cause must be non-null; getClass throws NullPointerException otherwise.
                cause.getClass();
                if (cause instanceof IOException) {
                    // An HTTP status failure maps to 5 and keeps the response code as the
                    // sub-code.
                    if (cause instanceof HttpStatusException) {
                        info = new ErrorInfo(5, ((HttpStatusException) cause).responseCode);
                    } else if (!(cause instanceof ContentTypeException) && !(cause instanceof ParsingException)) {
                        final boolean isHttpError = cause instanceof HttpSourceException;
                        // For I/O causes other than HTTP or UDP source errors: error code 1002
                        // gives 21, DRM session failures go by their inner cause, a file-not-found
                        // gives 31 (or 32 when the OS errno is EACCES), and anything else gives 9.
                        if (!isHttpError && !(cause instanceof UdpSourceException)) {
                            if (errorCode == 1002) {
                                info = new ErrorInfo(21, 0);
                            } else if (cause instanceof DrmSessionException) {
                                final Throwable drmCause = cause.getCause();
                                drmCause.getClass();
                                if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                    // The DRM diagnostic info is reduced to a numeric code whose
                                    // category picks the error: 6002 gives 24, 6003 gives 28, 6004
                                    // gives 25, 6005 gives 26 and any other category 27. The
                                    // numeric code itself becomes the sub-code.
                                    final int diagnosticCode = ByteUtils.errorCodeFromDiagnostics(
                                            ((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                    int drmErrorCode;
                                    switch (ByteUtils.drmErrorCategory(diagnosticCode)) {
                                        case 6002: {
                                            drmErrorCode = 24;
                                            break;
                                        }
                                        case 6003: {
                                            drmErrorCode = 28;
                                            break;
                                        }
                                        case 6004: {
                                            drmErrorCode = 25;
                                            break;
                                        }
                                        case 6005: {
                                            drmErrorCode = 26;
                                            break;
                                        }
                                        default: {
                                            drmErrorCode = 27;
                                            break;
                                        }
                                    }
                                    info = new ErrorInfo(drmErrorCode, diagnosticCode);
                                } else if (drmCause instanceof MediaDrmResetException) {
                                    info = new ErrorInfo(27, 0);
                                } else if (drmCause instanceof NotProvisionedException) {
                                    info = new ErrorInfo(24, 0);
                                } else if (drmCause instanceof DeniedByServerException) {
                                    info = new ErrorInfo(29, 0);
                                } else if (drmCause instanceof DefaultDrmListener) {
                                    info = new ErrorInfo(23, 0);
                                } else if (drmCause instanceof ExpiredKeysException) {
                                    info = new ErrorInfo(28, 0);
                                } else {
                                    info = new ErrorInfo(30, 0);
                                }
                            } else if (cause instanceof FileSourceException && cause.getCause() instanceof FileNotFoundException) {
                                final Throwable fileCause = cause.getCause();
                                fileCause.getClass();
                                final Throwable osCause = fileCause.getCause();
                                if (osCause instanceof ErrnoException
                                        && ((ErrnoException) osCause).errno == OsConstants.EACCES) {
                                    info = new ErrorInfo(32, 0);
                                } else {
                                    info = new ErrorInfo(31, 0);
                                }
                            } else {
                                info = new ErrorInfo(9, 0);
                            }
                        } else if (NetworkMonitor.getInstance(context).getNetworkType() != 1) {
                            final Throwable networkCause = cause.getCause();
                            if (networkCause instanceof UnknownHostException) {
                                info = new ErrorInfo(6, 0);
                            } else if (networkCause instanceof SocketTimeoutException) {
                                info = new ErrorInfo(7, 0);
                            } else if (!isHttpError || ((HttpSourceException) cause).operationType != 1) {
                                info = new ErrorInfo(8, 0);
                            } else {
                                info = new ErrorInfo(4, 0);
                            }
                        } else {
                            info = new ErrorInfo(3, 0);
                        }
                    } else {
                        info = new ErrorInfo(isManifest ? 10 : 11, 0);
                    }
                } else if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                    info = new ErrorInfo(35, 0);
                } else if (isRendererError && formatSupport == 3) {
                    info = new ErrorInfo(15, 0);
                } else if (isRendererError && formatSupport == 2) {
                    info = new ErrorInfo(23, 0);
                } else if (cause instanceof DecoderInitException) {
                    final int s = ByteUtils.errorCodeFromDiagnostics(((DecoderInitException) cause).diagnosticInfo);
                    info = new ErrorInfo(13, s);
                } else if (cause instanceof DecoderFailedException) {
                    info = new ErrorInfo(14, ((DecoderFailedException) cause).errorCode);
                } else if (cause instanceof OutOfMemoryError) {
                    info = new ErrorInfo(14, 0);
                } else if (cause instanceof AudioInitException) {
                    info = new ErrorInfo(17, ((AudioInitException) cause).state);
                } else if (cause instanceof AudioWriteException) {
                    info = new ErrorInfo(18, ((AudioWriteException) cause).errorCode);
                } else if (cause instanceof MediaCodec.CryptoException) {
                    final int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                    int drmErrorCode;
                    // Crypto errors use the same category table as the DRM state case above,
                    // keeping the crypto error code as the sub-code.
                    switch (ByteUtils.drmErrorCategory(cryptoErrorCode)) {
                        case 6002: {
                            drmErrorCode = 24;
                            break;
                        }
                        case 6003: {
                            drmErrorCode = 28;
                            break;
                        }
                        case 6004: {
                            drmErrorCode = 25;
                            break;
                        }
                        case 6005: {
                            drmErrorCode = 26;
                            break;
                        }
                        default: {
                            drmErrorCode = 27;
                            break;
                        }
                    }
                    info = new ErrorInfo(drmErrorCode, cryptoErrorCode);
                } else {
                    info = new ErrorInfo(22, 0);
                }
            } else {
                info = new ErrorInfo(20, 0);
            }
            // The event time is measured from startTimeMs. Clearing pendingError after posting
            // means each error is reported only once.
            final PlaybackErrorEvent build = MetricsEvents.newErrorEvent().setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).setErrorCode(info.code).setSubErrorCode(info.subCode).setException(pendingError).build();
            listener.executor.execute(new Runnable2(20, listener, build));
            listener.reportedEvents = true;
            listener.pendingError = null;
        }
        // On key 2, if the tracks contain any video (2), audio (1) or text (3) type, each absent
        // kind with a stored format is cleared and reported with a null format. If none of the
        // three kinds is present, nothing changes.
        if (keySet.flags.get(2)) {
            final TrackSelectionInfo tracks = ((PlayerController) player).getTracks();
            final boolean a4 = tracks.hasType(2);
            final boolean a5 = tracks.hasType(1);
            final boolean a6 = tracks.hasType(3);
            if (a4 || a5 || a6) {
                if (!a4 && !Objects.equals(listener.currentVideoFormat, null)) {
                    listener.currentVideoFormat = null;
                    listener.reportFormatChange(1, elapsedRealtime, null);
                }
                if (!a5 && !Objects.equals(listener.currentAudioFormat, null)) {
                    listener.currentAudioFormat = null;
                    listener.reportFormatChange(0, elapsedRealtime, null);
                }
                if (!a6 && !Objects.equals(listener.currentTextFormat, null)) {
                    listener.currentTextFormat = null;
                    listener.reportFormatChange(2, elapsedRealtime, null);
                }
            }
        }
        // A ready video update is published only when its height is not -1; otherwise it stays
        // pending for a later pass. Ready audio and text updates are always consumed.
        if (listener.isUpdateReady(listener.pendingVideoUpdate)) {
            final FormatHolder j2 = (FormatHolder) listener.pendingVideoUpdate.first;
            if (j2.height != -1) {
                if (!Objects.equals(listener.currentVideoFormat, j2)) {
                    listener.currentVideoFormat = j2;
                    listener.reportFormatChange(1, elapsedRealtime, j2);
                }
                listener.pendingVideoUpdate = null;
            }
        }
        if (listener.isUpdateReady(listener.pendingAudioUpdate)) {
            final FormatHolder j3 = (FormatHolder) listener.pendingAudioUpdate.first;
            if (!Objects.equals(listener.currentAudioFormat, j3)) {
                listener.currentAudioFormat = j3;
                listener.reportFormatChange(0, elapsedRealtime, j3);
            }
            listener.pendingAudioUpdate = null;
        }
        if (listener.isUpdateReady(listener.pendingTextUpdate)) {
            final FormatHolder j4 = (FormatHolder) listener.pendingTextUpdate.first;
            if (!Objects.equals(listener.currentTextFormat, j4)) {
                listener.currentTextFormat = j4;
                listener.reportFormatChange(2, elapsedRealtime, j4);
            }
            listener.pendingTextUpdate = null;
        }
        int l3;
        // Maps the monitor's network type to the metrics value: 0 to 0, 1 to 9, 2 to 2, 3 to 4, 4
        // to 5, 5 to 6, 7 to 3, 9 to 8, 10 to 7, and anything else to 1. An event is posted only
        // when the value changes; for example, 7 posts 3 once.
        switch (NetworkMonitor.getInstance(listener.context).getNetworkType()) {
            case 0: {
                l3 = 0;
                break;
            }
            case 1: {
                l3 = 9;
                break;
            }
            case 2: {
                l3 = 2;
                break;
            }
            case 3: {
                l3 = 4;
                break;
            }
            case 4: {
                l3 = 5;
                break;
            }
            case 5: {
                l3 = 6;
                break;
            }
            case 7: {
                l3 = 3;
                break;
            }
            case 9: {
                l3 = 8;
                break;
            }
            case 10: {
                l3 = 7;
                break;
            }
            default: {
                l3 = 1;
                break;
            }
        }
        if (l3 != listener.networkType) {
            listener.networkType = l3;
            final NetworkEvent build2 = MetricsEvents.newNetworkEvent().setNetworkType(l3).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build();
            listener.executor.execute(new Runnable2(19, listener, build2));
        }
        final PlayerImpl controller = player;
        // The seeking flag only survives while the player state is 2.
        if (controller.getPlaybackState() != 2) {
            listener.isSeeking = false;
        }
        controller.verifyApplicationThread();
        // The fatal flag is cleared whenever the player has no error, but it is set only in a pass
        // that flags key 10 while an error is present.
        if (controller.info.playbackError == null) {
            listener.hasFatalError = false;
        } else if (keySet.flags.get(10)) {
            listener.hasFatalError = true;
        }
        // The checks run in order: seeking gives 5, then fatal 13, then state 4 gives 11. State 2
        // gives 2 when the last reported state was 0, 2 or 12, else 7 when not playing when ready,
        // else 6 or 10 by suppression. State 3 gives 4, 3 or 9. State 1 after a nonzero state
        // gives 12. Otherwise the last state is kept.
        final int p = controller.getPlaybackState();
        int finalPlaybackStateEvent;
        if (listener.isSeeking) {
            finalPlaybackStateEvent = 5;
        } else if (listener.hasFatalError) {
            finalPlaybackStateEvent = 13;
        } else if (p == 4) {
            finalPlaybackStateEvent = 11;
        } else if (p == 2) {
            final int playbackState = listener.playbackState;
            if (playbackState == 0 || playbackState == 2 || playbackState == 12) {
                finalPlaybackStateEvent = 2;
            } else if (!controller.getPlayWhenReady()) {
                finalPlaybackStateEvent = 7;
            } else {
                controller.verifyApplicationThread();
                finalPlaybackStateEvent = controller.info.suppressionReason == 0 ? 6 : 10;
            }
        } else if (p == 3) {
            if (!controller.getPlayWhenReady()) {
                finalPlaybackStateEvent = 4;
            } else {
                controller.verifyApplicationThread();
                finalPlaybackStateEvent = controller.info.suppressionReason != 0 ? 9 : 3;
            }
        } else if (p != 1 || listener.playbackState == 0) {
            finalPlaybackStateEvent = listener.playbackState;
        } else {
            finalPlaybackStateEvent = 12;
        }
        // A state event is built and posted only when the derived state differs from the last one,
        // so repeated passes in the same state post nothing.
        if (listener.playbackState != finalPlaybackStateEvent) {
            listener.playbackState = finalPlaybackStateEvent;
            listener.reportedEvents = true;
            final PlaybackStateEvent build3 = MetricsEvents.newStateEvent().setState(listener.playbackState).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build();
            listener.executor.execute(new Runnable2(22, listener, build3));
        }
        // Key 1028 ends everything under the manager lock: it clears the current session if there
        // is one, then removes every session, reporting a finish for each created one when a
        // session listener is set.
        if (keySet.flags.get(1028)) {
            final SessionManager manager = listener.sessionManager;
            final EventTimeInfo released = (EventTimeInfo) clone.get(1028);
            released.getClass();
            synchronized (manager) {
                final String currentId = manager.currentSessionId;
                if (currentId != null) {
                    final SessionRecord record = (SessionRecord) manager.sessionsById.get(currentId);
                    record.getClass();
                    manager.clearCurrentSession(record);
                }
                final Iterator iterator3 = manager.sessionsById.values().iterator();
                while (iterator3.hasNext()) {
                    final SessionRecord record = (SessionRecord) iterator3.next();
                    iterator3.remove();
                    if (record.created) {
                        final MetricsListener sessionListener = manager.listener;
                        if (sessionListener != null) {
                            sessionListener.onSessionFinished(released, record.sessionId);
                        }
                    }
                }
            }
        }
    }
}
