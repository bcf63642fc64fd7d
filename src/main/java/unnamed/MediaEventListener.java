package unnamed;

import unnamed.media.Sink;

/**
 * Hears the loads of the player's media sources, in the playlist's terms: the window index and
 * the period of the item whose load it was. Every method has an empty default, so a listener
 * overrides only what it needs.
 */
public interface MediaEventListener {
    /** A load of {@code data} for the period {@code periodId} of window {@code windowIndex} was cancelled. */
    default void onLoadCanceled(int windowIndex, TrackSelection periodId, Listener2 load, Sink data, int retryCount) {
    }
}
