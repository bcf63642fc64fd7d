package unnamed;

import java.util.HashMap;

/** A {@link Registry}'s active entries by key. */
public final class EntryMap extends HashMap<EntryKey, EntryValue> {
}
