/*
 * Holds a size and three LinkedHashMap lookups, by key, by offset and by tag, as final fields. The
 * constructor stores the map references it is handed as they are.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ChunkIndex {
    public final int size;
    public final LinkedHashMap byKey;
    public final LinkedHashMap byOffset;
    public final LinkedHashMap byTag;

    public ChunkIndex(int size, LinkedHashMap byKey, LinkedHashMap byOffset, LinkedHashMap byTag) {
        this.size = size;
        this.byKey = byKey;
        this.byOffset = byOffset;
        this.byTag = byTag;
    }
}
