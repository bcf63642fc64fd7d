package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** A form's values by field key, in snapshot state so the fields that read them show each change. */
public final class ValueMap {
    public final SnapshotStateMap<String, String> values = new SnapshotStateMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }
}
