/*
 * Runnable that sends one event through the collector reached via task.owner.view, with the event
 * code and payload chosen by variant. Most cases stamp the event with the collector's reading
 * event time. Variants 3 and 4 instead compute the time from the media period queue's reading
 * period. The constructors differ only in the variant they set. Variant 5 is reached only by
 * passing it explicitly.
 */
package unnamed;

import unnamed.analytics.AuthFailure;
import unnamed.analytics.EventCallback;

public final class DeferredTask implements Runnable {
    public final int variant;
    public final CommandTask task;

    /**
     * Overload resolution picks the variant: (long, int) gives 4, while (int, long) below gives 3.
     * The numeric arguments themselves are not kept.
     */
    public DeferredTask(CommandTask task, long time, int count) {
        this.variant = 4;
        this.task = task;
    }

    public DeferredTask(CommandTask task, FormatHolder format, DebugInfo info) {
        this.variant = 6;
        this.task = task;
    }

    /**
     * The variant is taken as given, and values outside 0 to 5 fall into the default branch. For
     * example, passing 2 sends code 1019 with AuthFailure(8).
     */
    public DeferredTask(CommandTask task, Object arg, int variant) {
        this.variant = variant;
        this.task = task;
    }

    public DeferredTask(CommandTask task, String name, long time, long duration) {
        this.variant = 0;
        this.task = task;
    }

    public DeferredTask(CommandTask task, int count, long time) {
        this.variant = 3;
        this.task = task;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        CommandTask task = this.task;
        switch (variant) {
            case 0: {
                String tag = PlayerUtil.TAG;
                TrunkedVpnControlReceiver receiver = task.owner.view;
                receiver.collector.sendEvent(receiver.collector.readingEventTime(), 1016, new AuthFailure(20));
                return;
            }
            case 1: {
                String tag = PlayerUtil.TAG;
                TrunkedVpnControlReceiver receiver = task.owner.view;
                receiver.collector.sendEvent(receiver.collector.readingEventTime(), 1030, new AuthFailure(2));
                return;
            }
            case 2: {
                String tag = PlayerUtil.TAG;
                TrunkedVpnControlReceiver receiver = task.owner.view;
                receiver.collector.sendEvent(receiver.collector.readingEventTime(), 1019, new AuthFailure(8));
                return;
            }
            case 3: {
                String tag = PlayerUtil.TAG;
                TrunkedVpnControlReceiver receiver = task.owner.view;
                // Here the event time comes from eventTimeFor on the reading period, which is cast
                // to PeriodId, rather than from readingEventTime.
                receiver.collector.sendEvent(receiver.collector.eventTimeFor((PeriodId) receiver.collector.mediaPeriodQueue.readingPeriod), 1018, new AuthFailure(27));
                return;
            }
            case 4: {
                String tag = PlayerUtil.TAG;
                TrunkedVpnControlReceiver receiver = task.owner.view;
                receiver.collector.sendEvent(receiver.collector.eventTimeFor((PeriodId) receiver.collector.mediaPeriodQueue.readingPeriod), 1021, new AuthFailure(29));
                return;
            }
            case 5: {
                String tag = PlayerUtil.TAG;
                TrunkedVpnControlReceiver receiver = task.owner.view;
                receiver.collector.sendEvent(receiver.collector.readingEventTime(), 1015, new EventCallback(6));
                return;
            }
            // Reached by variant 6 from the FormatHolder constructor and by any other unmatched
            // value.
            default: {
                String tag = PlayerUtil.TAG;
                TrunkedVpnControlReceiver receiver = task.owner.view;
                receiver.collector.sendEvent(receiver.collector.readingEventTime(), 1017, new EventCallback(3));
                return;
            }
        }
    }
}
