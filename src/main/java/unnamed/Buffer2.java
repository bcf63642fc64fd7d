package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * An in-memory queue of bytes: writes append at the tail, reads take from the head. The bytes sit
 * in a ring of ByteSegments taken from BufferPool and handed back once read.
 */
public final class Buffer2 {
    /** Number of bytes held. */
    public long size;

    /** First segment of the ring, or null while the buffer is empty. */
    private ByteSegment head;

    public void write(ByteString byteString) {
        write(byteString.data, 0, byteString.size());
    }

    /** Appends the UTF-8 encoding of {@code string}. */
    public void writeUtf8(String string) {
        byte[] encoded = string.getBytes(StandardCharsets.UTF_8);
        write(encoded, 0, encoded.length);
    }

    /** Appends {@code byteCount} bytes of {@code source} from {@code offset}. */
    public void write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            ByteSegment tail = writableTail();
            int count = Math.min(end - offset, tail.data.length - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, count);
            tail.limit += count;
            offset += count;
            size += count;
        }
    }

    /**
     * Moves up to {@code byteCount} bytes into {@code sink} at {@code offset} and returns how many
     * were moved, or -1 when the buffer is empty.
     */
    public int read(byte[] sink, int offset, int byteCount) {
        ByteSegment segment = head;
        if (segment == null) {
            return -1;
        }
        int count = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, count);
        segment.pos += count;
        size -= count;
        if (segment.pos == segment.limit) {
            removeHead(segment);
        }
        return count;
    }

    /** Removes and returns every byte held. */
    public ByteString readByteString() {
        if (size > Integer.MAX_VALUE) {
            throw new IllegalStateException("buffer too large for one byte string: " + size);
        }
        byte[] bytes = new byte[(int) size];
        int read = 0;
        while (read < bytes.length) {
            read += read(bytes, read, bytes.length - read);
        }
        return new ByteString(bytes);
    }

    /** The last segment when it owns its array and has room, else a pooled one linked after it. */
    private ByteSegment writableTail() {
        if (head == null) {
            ByteSegment segment = BufferPool.take();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        ByteSegment tail = head.prev;
        if (tail.owner && tail.limit < tail.data.length) {
            return tail;
        }
        ByteSegment segment = BufferPool.take();
        segment.prev = tail;
        segment.next = head;
        tail.next = segment;
        head.prev = segment;
        return segment;
    }

    /** Unlinks the drained head segment and gives it back to the pool. */
    private void removeHead(ByteSegment segment) {
        ByteSegment next = segment.next == segment ? null : segment.next;
        if (next != null) {
            segment.prev.next = next;
            next.prev = segment.prev;
        }
        segment.next = null;
        segment.prev = null;
        head = next;
        BufferPool.recycle(segment);
    }

    /** Appends the low 8 bits of {@code b}. */
    public void writeByte(int b) {
        write(new byte[] {(byte) b}, 0, 1);
    }

    /** Appends {@code s} in lower-case hexadecimal without leading zeros ("0" for zero), as an IPv6 group is written. */
    public void writeHexShort(int s) {
        writeUtf8(Integer.toHexString(s & 0xffff));
    }

    /** Removes and returns every byte held, decoded as UTF-8. */
    public String readUtf8() {
        return new String(readByteString().data, StandardCharsets.UTF_8);
    }
}
