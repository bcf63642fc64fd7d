package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** A form's typed values by field name, in snapshot state so the form shows each change. */
public final class FormValues {
    public final SnapshotStateMap<String, String> values = new SnapshotStateMap<>();
}
