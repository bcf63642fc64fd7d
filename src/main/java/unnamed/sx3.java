package unnamed;

/** Kotlin's string helpers under their short names. */
public final class sx3 {
    private sx3() {
    }

    /** Whether the text is empty or only white space. */
    public static boolean g0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The text without white space at its ends. */
    public static CharSequence w0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** The text without prefix at its start, when it starts with it. */
    public static String l0(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
