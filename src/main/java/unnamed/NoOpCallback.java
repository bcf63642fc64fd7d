package unnamed;

/**
 * Empty implementation without state.
 */
public final class NoOpCallback implements Marker {

    /** The text without the white space at its ends (the template editor's texts compare so). */
    public static CharSequence trim(String text) {
        return text.trim();
    }
}
