package unnamed;

/** Prefix matching under the name the genjutsu prompt's mention suggestions call it by. */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
