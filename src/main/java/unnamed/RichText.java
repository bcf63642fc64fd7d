package unnamed;

/** A field's text as the genjutsu prompt reads it (plain: the app's fields hold no spans). */
public final class RichText {
    public final String value;

    public RichText(String value) {
        this.value = value;
    }
}
