package unnamed;

import unnamed.analytics.AuthFailure;

/** The video size changed: the metrics listener takes the height of its pending video format. */
public final class EventCallback2 extends AuthFailure {
    public final VideoDimensions videoSize;

    public EventCallback2(EventSnapshot eventTime, VideoDimensions videoSize) {
        super(25, eventTime, null, null);
        this.videoSize = videoSize;
    }

    @Override
    public void updateMetrics(Object listener) {
        ((MetricsListener) listener).onVideoSizeChanged(videoSize);
    }
}
