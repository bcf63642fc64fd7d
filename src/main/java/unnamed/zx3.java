package unnamed;

/** Kotlin's number parsing under its short name. */
public final class zx3 {
    private zx3() {
    }

    /** The number written in text in the radix, or null when it is none. */
    public static Long W(String text, int radix) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }
}
