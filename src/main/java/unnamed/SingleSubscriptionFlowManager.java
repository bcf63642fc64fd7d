package unnamed;

/**
 * Snapshot flow manager that allows only one subscription at a time.
 */
public final class SingleSubscriptionFlowManager extends SnapshotFlowManager {
    public Object snapshot;
    public SubscriptionKey subscription;
    public ObjectSet currentList;
    public Object pendingSnapshot;
    public ObjectSet pendingList;
    public final FlowLambda snapshotFlow = new FlowLambda(4, this);
    public final DisposeLambda snapshotRecorder;

    public SingleSubscriptionFlowManager() {
        super(3);
        ApplyObserver observer = new ApplyObserver(10, this);
        // The global snapshot is advanced before the observer is added.
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.defaultAction);
        // Register the observer with the global list of apply observers.
        synchronized (SnapshotRegistry.lock) {
            // The observer list is replaced with a new list under the lock rather than changed in
            // place.
            SnapshotRegistry.applyObservers = ListUtils.plus(SnapshotRegistry.applyObservers, observer);
        }
        this.snapshotRecorder = new DisposeLambda(24, observer);
    }

    @Override
    public final void onSubscriptionsChanged(SubscriptionKey changedSubscription) {
        this.pendingSnapshot = null;
        this.pendingList = null;
    }

    @Override
    public final void swapSnapshots() {
        Object obj = this.lock;
        synchronized (obj) {
            this.snapshot = this.pendingSnapshot;
            // Swaps the pending and current sets so the old set's storage is reused as the next
            // pending set; a null pending set also clears the current set.
            if (this.pendingList == null) {
                this.currentList = null;
            } else {
                if (this.currentList == null) {
                    ObjectSet empty = ScatterSets.empty;
                    this.currentList = new ObjectSet();
                }
                ObjectSet previousList = this.currentList;
                this.currentList = this.pendingList;
                this.pendingList = previousList;
            }
        }
    }

    @Override
    public final void reset() {
        // Disposing unregisters the apply observer; after reset the manager holds no subscription
        // or snapshot.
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
        // A second, different key calls ErrorReporter.fail; managing the same key again is
        // allowed.
        if (current != null && !current.equals(newSubscription)) {
            ErrorReporter.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = newSubscription;
        return this.snapshotFlow;
    }

    @Override
    public final void onApply(ApplyContext applyContext) {
        // Applying clears the subscription and pending data, so the swap that follows also sets
        // snapshot and currentList to null.
        this.subscription = null;
        this.pendingSnapshot = null;
        this.pendingList = null;
        swapSnapshots();
    }
}
