package unnamed;

import unnamed.media.Sink;

/**
 * Hears the loads of the player's media sources, in the playlist's terms: the window index and
 * the period of the item whose load it was. Every method has an empty default, so a listener
 * overrides only what it needs.
 */
public interface MediaEventListener extends SourceEventListener {
    /** A load of {@code data} for the period {@code periodId} of window {@code windowIndex} was cancelled. */
    default void onLoadCanceled(int windowIndex, TrackSelection periodId, Listener2 load, Sink data, int retryCount) {
    }

    default void onDownstreamProgress(int windowIndex, TrackSelection periodId, Listener2 load, Sink data, int retryCount) {
    }

    default void onLoadStarted(int windowIndex, TrackSelection periodId, Listener2 load, Sink data) {
    }

    default void onLoadCompleted(int windowIndex, TrackSelection periodId, Listener2 load, Sink data) {
    }

    default void onLoadError(int windowIndex, TrackSelection periodId, Listener2 load, Sink data, java.io.IOException error, boolean wasCanceled) {
    }

    /** The format of the samples read next changed. */
    default void onUpstreamChanged(int windowIndex, TrackSelection periodId, Sink data) {
    }

    /** The same event as {@link #onUpstreamChanged}, as the format-change task tells it. */
    @Override
    default void onFormatChanged(int windowIndex, TrackSelection periodId, Sink data) {
        onUpstreamChanged(windowIndex, periodId, data);
    }
}
