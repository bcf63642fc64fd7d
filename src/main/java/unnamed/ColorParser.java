package unnamed;

/**
 * Hex colour texts of templates ("#ff8800" or "ff8800") as colours: the low 24 bits are the RGB,
 * always opaque; a text that is no hex number gives white (as the caption renderer parses them).
 */
public final class ColorParser {
    private ColorParser() {
    }

    /** The opaque colour of hex, or white when hex can't be read. */
    public static long parse(String hex) {
        try {
            String digits = hex.startsWith("#") ? hex.substring(1) : hex;
            return ColorValue.pack(0xFF000000 | (int) (Long.parseLong(digits, 16) & 0xFFFFFFL));
        } catch (RuntimeException e) {
            return ColorValue.WHITE;
        }
    }
}
