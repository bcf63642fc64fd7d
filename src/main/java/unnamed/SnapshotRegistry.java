package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

/**
 * The app's global snapshot bookkeeping beside the compose runtime's own: the ids of the
 * snapshots that app code has opened. Updates are made under {@link #lock}, which is the
 * runtime's global snapshot lock, so they never interleave with the runtime taking or applying
 * a snapshot.
 */
public final class SnapshotRegistry {
    /** The runtime's global snapshot lock; hold it while reading or replacing the fields here. */
    public static final Object lock = SnapshotKt.getLock();

    /**
     * Ids of the open snapshots that app code took. The set is immutable: it is replaced by
     * {@link SnapshotIdSet#set} under {@link #lock}, never changed in place.
     */
    public static SnapshotIdSet openIds = SnapshotIdSet.Companion.getEMPTY();

    private SnapshotRegistry() {
    }
}
