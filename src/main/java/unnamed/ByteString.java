package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes, as Path keeps its text. The raw bytes stay readable as {@code data};
 * searching, comparing and UTF-8 decoding are handed to an okio {@link okio.ByteString} of the
 * same bytes.
 */
public final class ByteString implements Comparable<ByteString> {
    /** The byte string of no bytes. */
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    /** The bytes; never changed once the byte string is made. */
    public final byte[] data;

    private final okio.ByteString bytes;

    public ByteString(byte[] data) {
        this.data = data;
        this.bytes = okio.ByteString.of(data, 0, data.length);
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    /** The bytes from {@code beginIndex} up to, not including, {@code endIndex}. */
    public ByteString substring(int beginIndex, int endIndex) {
        if (beginIndex == 0 && endIndex == data.length) {
            return this;
        }
        if (beginIndex < 0 || endIndex > data.length || beginIndex > endIndex) {
            throw new IndexOutOfBoundsException("substring " + beginIndex + ".." + endIndex + " of " + data.length + " bytes");
        }
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    /**
     * {@link #substring} where some bounds are left to their defaults: bit 1 of {@code mask}
     * takes {@code beginIndex} as 0, bit 2 takes {@code endIndex} as the size.
     */
    public static ByteString substringDefault(ByteString byteString, int beginIndex, int endIndex, int mask) {
        int begin = (mask & 1) != 0 ? 0 : beginIndex;
        int end = (mask & 2) != 0 ? byteString.size() : endIndex;
        return byteString.substring(begin, end);
    }

    /** Index of the first occurrence of {@code other} at or after {@code fromIndex}, or -1. */
    public int indexOf(ByteString other, int fromIndex) {
        return bytes.indexOf(other.bytes, fromIndex);
    }

    /** {@link #indexOf} from the start. */
    public static int indexOfDefault(ByteString byteString, ByteString other) {
        return byteString.indexOf(other, 0);
    }

    /** Index of the last occurrence of {@code other} in the whole byte string, or -1. */
    public static int lastIndexOfDefault(ByteString byteString, ByteString other) {
        return byteString.bytes.lastIndexOf(other.bytes);
    }

    /**
     * Whether the {@code byteCount} bytes from {@code offset} equal the first {@code byteCount}
     * bytes of {@code other}; a range that does not fit in either gives false.
     */
    public boolean rangeEquals(int offset, ByteString other, int byteCount) {
        return bytes.rangeEquals(offset, other.bytes, 0, byteCount);
    }

    /** The bytes decoded as UTF-8. */
    public String utf8() {
        return bytes.utf8();
    }

    /** Orders byte by byte, each byte taken as unsigned; a prefix comes first. */
    @Override
    public int compareTo(ByteString other) {
        return bytes.compareTo(other.bytes);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ByteString && Arrays.equals(((ByteString) obj).data, data));
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
