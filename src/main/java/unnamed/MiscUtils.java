package unnamed;

import java.util.Locale;

/**
 * Small static helpers.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /**
     * The text in lower case by the rules of no particular language, so "TITLE" gives "title"
     * whatever the device locale.
     */
    public static String toLowerInvariant(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
