package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Base of a keyed field writer/reader over a flat buffer: each field is a record under an int key,
 * written with {@link #writeKey} and found again with {@link #seekKey}; a nested object is handled
 * by a child from {@link #createChild}. The three caches are shared between a writer and its
 * children so lookups done once serve the whole tree.
 */
public abstract class StructParcel {
    public final SimpleArrayMap onEnumEncode;
    public final SimpleArrayMap onStringEncode;
    public final SimpleArrayMap onSerializableEncode;

    public StructParcel(SimpleArrayMap onEnumEncode, SimpleArrayMap onStringEncode, SimpleArrayMap onSerializableEncode) {
        this.onEnumEncode = onEnumEncode;
        this.onStringEncode = onStringEncode;
        this.onSerializableEncode = onSerializableEncode;
    }

    /** Returns a writer/reader for a nested object that starts at the current position. */
    public abstract StructParcel createChild();

    /** Moves to the record of key; returns whether that record exists. */
    public abstract boolean seekKey(int key);

    /** Starts the record of key at the current position. */
    public abstract void writeKey(int key);
}
