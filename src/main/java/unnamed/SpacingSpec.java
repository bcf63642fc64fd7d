package unnamed;

/** The inner padding of a text field around its text, in dp. */
public final class SpacingSpec {
    public final float horizontal;
    public final float vertical;

    public SpacingSpec(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public Modifier apply(Modifier modifier) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }
}
