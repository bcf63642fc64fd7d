package unnamed;

import java.nio.charset.Charset;

/**
 * Reads big-endian values and strings from a byte array, advancing a read position.
 */
public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
        this(new byte[0]);
    }

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Reads a signed 32-bit big-endian integer. */
    public int readInt() {
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** Reads length bytes and decodes them with the given charset. */
    public String readString(int length, Charset charset) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }

    /** Copies length bytes into buffer starting at offset. */
    public void readFully(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /** Reads one byte as an unsigned value (0..255). */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Reads an unsigned 16-bit big-endian integer. */
    public int readUnsignedShort() {
        int value = ((data[position] & 0xFF) << 8) | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    /** Reads an unsigned 32-bit big-endian integer into a long. */
    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /**
     * Reads a number stored the way UTF-8 stores a code point, as FLAC frame headers code frame
     * and sample numbers: the count of leading one bits of the first byte gives the length (none
     * for a one-byte value, 2 to 7 otherwise), and each following byte must be 10xxxxxx and adds
     * six bits. A malformed sequence throws NumberFormatException; the position then stays
     * where it was.
     */
    public long readUtf8EncodedLong() {
        int first = data[position] & 0xFF;
        int length = 0;
        for (int mask = 0x80; mask != 0 && (first & mask) != 0; mask >>= 1) {
            length++;
        }
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        if (length == 0) {
            position++;
            return first;
        }
        long value = first & (0x7F >> length);
        for (int i = 1; i < length; i++) {
            int next = data[position + i] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        position += length;
        return value;
    }

    // Used by AdtsExtractor.

    /** A reader over a new zeroed array of the given length. */
    public ByteReader(int length) {
        this(new byte[length]);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Reads an unsigned 24-bit big-endian integer. */
    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | readUnsignedShort();
    }

    /** Reads a 28-bit size stored in four bytes of seven bits each, as ID3 tag headers store it. */
    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }
}
