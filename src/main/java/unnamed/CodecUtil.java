package unnamed;

/**
 * Checksum tables for media frame headers.
 */
public final class CodecUtil {

    /**
     * CRC-8 lookup table for the polynomial x^8 + x^2 + x + 1 (0x07), as FLAC frame headers use:
     * entry i is the CRC of the single byte i. A running CRC steps on as table[crc ^ byte].
     */
    public static final int[] crc8Table = buildCrc8Table(0x07);

    private CodecUtil() {
    }

    private static int[] buildCrc8Table(int polynomial) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ polynomial) & 0xff : (crc << 1) & 0xff;
            }
            table[i] = crc;
        }
        return table;
    }
}
