/*
 * Tracks snapshot reads for at most one subscription key. manage records the key and returns the
 * shared ReadRecorder, and the constructor registers an ApplyListener as a snapshot apply
 * observer. Pending values are moved into snapshot and currentList under the lock from
 * SnapshotFlowManager. reset disposes the observer registration and clears all state.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

public final class SingleSubscriptionFlowManager extends SnapshotFlowManager {
    public Object snapshot;
    public SubscriptionKey subscription;
    public MutableScatterSet currentList;
    public Object pendingSnapshot;
    public MutableScatterSet pendingList;
    public final Callback3 snapshotFlow = new ReadRecorder(this);
    public final ObserverHandle snapshotRecorder;

    public SingleSubscriptionFlowManager() {
        ApplyListener observer = new ApplyListener(this);
        // The runtime advances the global snapshot and adds the observer to its apply observers.
        this.snapshotRecorder = Snapshot.Companion.registerApplyObserver(observer);
    }

    @Override
    public final void onSubscriptionsChanged(SubscriptionKey changedSubscription) {
        // The argument is ignored. Any change just discards the pending snapshot and list.
        this.pendingSnapshot = null;
        this.pendingList = null;
    }

    @Override
    public final void swapSnapshots() {
        Object obj = this.lock;
        synchronized (obj) {
            this.snapshot = this.pendingSnapshot;
            // With no pending list, the current set is dropped. Otherwise the two sets trade
            // places, so the old current set becomes the pending one and can be reused.
            if (this.pendingList == null) {
                this.currentList = null;
            } else {
                // Creates an empty current set first, so the swap never leaves pendingList null
                // when a pending list existed.
                if (this.currentList == null) {
                    ScatterSet empty = ScatterSetKt.emptyScatterSet();
                    this.currentList = new MutableScatterSet();
                }
                MutableScatterSet previousList = this.currentList;
                this.currentList = this.pendingList;
                this.pendingList = previousList;
            }
        }
    }

    @Override
    public final void reset() {
        // Disposing the handle ends the apply-observer registration made in the constructor. The
        // pending fields are cleared outside the lock and the shared fields inside it.
        this.snapshotRecorder.dispose();
        this.pendingSnapshot = null;
        this.pendingList = null;
        Object obj = this.lock;
        synchronized (obj) {
            this.subscription = null;
            this.snapshot = null;
            this.currentList = null;
        }
    }

    @Override
    public final Callback3 manage(SubscriptionKey newSubscription) {
        SubscriptionKey current = this.subscription;
        // A different key while one is held fails through ErrorReporter.fail. The same key again
        // is accepted, and so is any key after reset or onApply has cleared subscription.
        if (current != null && !current.equals(newSubscription)) {
            ErrorReporter.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = newSubscription;
        return this.snapshotFlow;
    }

    @Override
    public final void onApply(Snapshot applied) {
        // All three fields are cleared before swapSnapshots, so the swap copies nulls into
        // snapshot and currentList, leaving the manager empty.
        this.subscription = null;
        this.pendingSnapshot = null;
        this.pendingList = null;
        swapSnapshots();
    }
}
