package unnamed;

import unnamed.analytics.AuthFailure;

/** A position discontinuity: the metrics listener keeps its reason; a seek (1) marks it seeking. */
public final class EventCallback3 extends AuthFailure {
    public final int reason;

    public EventCallback3(EventSnapshot eventTime, int reason, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
        super(11, eventTime, null, null);
        this.reason = reason;
    }

    @Override
    public void updateMetrics(Object listener) {
        MetricsListener metrics = (MetricsListener) listener;
        if (reason == 1) {
            metrics.isSeeking = true;
        }
        metrics.discontinuityReason = reason;
    }
}
