package unnamed;

import androidx.collection.ScatterSet;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the states that a subscription read (recorded by the callback {@link #manage} hands
 * out) and tells the subscription when an applied snapshot changes one of them.
 */
public abstract class SnapshotFlowManager {
    /** Guards the subscription and the read states that apply notifications look at. */
    public final Object lock = new Object();

    public abstract void onSubscriptionsChanged(SubscriptionKey changedSubscription);

    /** Makes the states read since the last swap the ones that apply notifications look at. */
    public abstract void swapSnapshots();

    public abstract void reset();

    /** The read observer that records what the subscription reads. */
    public abstract Callback3 manage(SubscriptionKey subscription);

    public abstract void onApply(Snapshot applied);

    /** Records each state that the single subscription reads into its pending set. */
    public static final class ReadRecorder implements Callback3 {
        public final SingleSubscriptionFlowManager manager;

        public ReadRecorder(SingleSubscriptionFlowManager manager) {
            this.manager = manager;
        }

        @Override
        public Object invoke(Object state) {
            if (manager.pendingList == null) {
                manager.pendingList = new androidx.collection.MutableScatterSet();
            }
            manager.pendingList.add(state);
            manager.pendingSnapshot = Snapshot.Companion.getCurrent();
            return Unit.INSTANCE;
        }
    }

    /** On each global apply, tells the subscription when a state it read changed. */
    public static final class ApplyListener implements Function2<Set<? extends Object>, Snapshot, Unit> {
        public final SingleSubscriptionFlowManager manager;

        public ApplyListener(SingleSubscriptionFlowManager manager) {
            this.manager = manager;
        }

        @Override
        public Unit invoke(Set<? extends Object> changed, Snapshot snapshot) {
            SubscriptionKey subscription;
            ScatterSet read;
            synchronized (manager.lock) {
                subscription = manager.subscription;
                read = manager.currentList;
            }
            if (subscription != null && read != null) {
                for (Object state : changed) {
                    if (read.contains(state)) {
                        subscription.onStatesChanged();
                        break;
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
