package unnamed;

import java.nio.ByteBuffer;

/**
 * Base of a table read in place from a flat binary buffer: the table starts at {@code position}
 * and begins with a signed offset back to its vtable, which lists the offsets of its fields.
 */
public abstract class BaseTask {
    /** The buffer the table is read from. */
    public ByteBuffer buffer;
    /** Start of this table in {@link #buffer}. */
    public int position;

    /**
     * Offset of field {@code field} relative to {@link #position}, or 0 when the vtable is too
     * short to hold the field or the field is absent.
     */
    public int fieldOffset(int field) {
        int vtable = position - buffer.getInt(position);
        int vtableSize = buffer.getShort(vtable) & 0xFFFF;
        return field < vtableSize ? buffer.getShort(vtable + field) & 0xFFFF : 0;
    }
}
