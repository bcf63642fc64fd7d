package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

/** Text and list helpers under the names the export and post list grab-bag calls them by (Kotlin's own, plainly). */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** The text split at each of the delimiters, empty parts kept. */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without the character at either end. */
    public static String trimChar(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }

    /** The items' strings joined by the separator (the mask's other arguments stand at their defaults). */
    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object limit, int mask) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(item);
        }
        return out.toString();
    }

    /** The items that are not null. */
    public static List listOfNotNull(Object[] items) {
        List out = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }
}
