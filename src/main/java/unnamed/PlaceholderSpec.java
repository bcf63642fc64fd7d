package unnamed;

/** The text a text field shows while its value is empty, and its colour. */
public final class PlaceholderSpec {
    public final String text;
    public final long color;

    public PlaceholderSpec(String text, long color) {
        this.text = text;
        this.color = color;
    }
}
