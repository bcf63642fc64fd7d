package unnamed;

/** Character helpers of the host name parser. */
public final class HostUtils {
    private HostUtils() {
    }

    /** The value 0..15 of a hexadecimal digit (either case), or -1 for any other character. */
    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    /** The value 0..15 of a hexadecimal digit (either case); any other character is an error. */
    public static int hexDigitValue(char c) {
        int value = parseHexDigit(c);
        if (value < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }
}
