package unnamed;

/** Text replacement under the name the wallet's line card uses. */
public final class StringReplacements {
    private StringReplacements() {
    }

    /** The text with each occurrence of target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
