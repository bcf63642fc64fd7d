/*
 * Static factories for the android.media.metrics event builders, usable from API 31 on.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

/** Builders of the platform's playback metrics events (API 31 on). */
public final class MetricsEvents {
    /**
     * The private constructor prevents instances.
     */
    private MetricsEvents() {
    }

    /**
     * Each call returns a new builder, so callers never share one between events.
     */
    public static PlaybackErrorEvent.Builder newErrorEvent() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkEvent() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newStateEvent() {
        return new PlaybackStateEvent.Builder();
    }
}
