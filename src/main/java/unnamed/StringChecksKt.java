package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String checks and edits used across the app, handed on to the Kotlin standard library. The
 * other string helpers ({@link StringUtils}) extend this class, so its members can be called
 * through either name.
 */
public class StringChecksKt {
    protected StringChecksKt() {
    }

    /** An amount as the wallet shows it; see {@link NumberFormatter#formatAmount}. */
    public static String formatAmount(long toman) {
        return NumberFormatter.formatAmount(toman);
    }

    /** Whether the two are equal, null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** The number the text gives in the radix, or null when it is no such number. */
    public static Long toLongOrNull(String text, int radix) {
        try {
            return Long.parseLong(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** True for null-free text that is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** True when the text is there and holds something other than whitespace. */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** At most the first n characters. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, (CharSequence) suffix);
    }

    /** The part before the first delimiter, or the whole text without one. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part after the first delimiter, or missing without one. */
    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** The part after the last delimiter, or missing without one. */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The part before the last delimiter, for example a file name without its extension. */
    public static String stripExtension(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** Every occurrence of oldValue replaced, matched exactly. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** The parts between the delimiters, empty parts kept. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The lines of the text, split at \n, \r\n and \r. */
    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** The text without trailing copies of the character, for example a URL's closing slashes. */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** The text without leading copies of the character. */
    public static String trimStart(String text, char c) {
        return StringsKt.trimStart(text, new char[]{c});
    }
    /** {@link #isBlank} under the name the chat's reply row uses. */
    public static boolean g0(CharSequence text) {
        return isBlank(text);
    }

    /** {@link #lines} under the name the chat's reply row uses. */
    public static List<String> i0(CharSequence text) {
        return lines(text);
    }

    /** {@link #trim} under the name the chat's reply row uses. */
    public static CharSequence w0(CharSequence text) {
        return trim(text);
    }

    /** {@link #trimStart} under the name the subtitle screens use. */
    public static String trimStartChars(String text, char c) {
        return trimStart(text, c);
    }

    /** The text cut to its first limit characters (a search field's longest query); a limit below 0 keeps it whole. */
    public static String applyLimit(String text, int limit) {
        return limit >= 0 && text.length() > limit ? text.substring(0, limit) : text;
    }
}
