package unnamed;

/** Backgrounds and outlines under the names the video form's media fields use; see {@link Decorations}. */
public final class DecorationKit {
    private DecorationKit() {
    }

    public static Modifier border(UiModifier modifier, float width, long color, RoundedShape shape) {
        return Decorations.border((Modifier) modifier, width, color, (ShapeSpec) shape);
    }

    public static Modifier background(long color, UiModifier modifier, RoundedShape shape) {
        return Decorations.background(color, (Modifier) modifier, (ShapeSpec) shape);
    }
}
