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
}
