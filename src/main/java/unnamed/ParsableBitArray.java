package unnamed;

/** Reads values of any bit length, most significant bit first, from a byte array. */
public final class ParsableBitArray {
    public final byte[] data;
    public final int limit;
    /** The position in bits from the start of the array. */
    public int bitPosition;

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    /** Reads count bits (at most 32) as an unsigned value. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
