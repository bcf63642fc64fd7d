package unnamed;

/** Prefix checks under the name the gallery's composables use. */
public final class PrefixChecks {
    private PrefixChecks() {
    }

    /** Whether text starts with prefix, ignoring case when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
