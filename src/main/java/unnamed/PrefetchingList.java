package unnamed;

import java.util.ArrayList;

/**
 * The parts of a recycling list that a prefetch pass reads (RecyclerView's adapter, layout
 * manager, pending adapter updates and view cache size); {@link PrefetchPositionBuffer} collects
 * the positions to prefetch from it.
 */
public class PrefetchingList {
    /** The list's items; null until an adapter is set. */
    public RecyclerAdapter adapter;
    /** Lays the items out and says which positions come next; null until one is set. */
    public PrefetchRegistry layoutManager;
    /** Adapter changes not yet applied by a layout pass. */
    public final ArrayList<Object> pendingUpdates = new ArrayList<>();
    /** False until the first layout pass has run. */
    public boolean firstLayoutComplete;
    /** True when the whole data set changed after the last layout pass. */
    public boolean dataSetChangedAfterLayout;
    /** Views kept off screen as the app asked for them. */
    public int requestedCacheMax = 2;
    /** Views kept off screen: the requested ones plus room for the most prefetched at once. */
    public int viewCacheMax = 2;

    /** Whether the adapter's contents may differ from what the last layout showed. */
    public boolean hasPendingAdapterUpdates() {
        return !firstLayoutComplete || dataSetChangedAfterLayout || !pendingUpdates.isEmpty();
    }

    /** Makes the view cache hold the requested views plus the most positions one prefetch stored. */
    public void updateViewCacheSize() {
        int extra = layoutManager != null ? layoutManager.maxCount : 0;
        viewCacheMax = requestedCacheMax + extra;
    }
}
