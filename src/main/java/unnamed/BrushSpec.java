package unnamed;

/** A text's paint: one colour (the app's packed form). */
public final class BrushSpec {
    public final long color;

    public BrushSpec(long color) {
        this.color = color;
    }
}
