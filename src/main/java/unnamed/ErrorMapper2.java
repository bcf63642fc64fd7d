package unnamed;

/** The background modifier under the name the top-up screen's status band uses. */
public final class ErrorMapper2 {
    private ErrorMapper2() {
    }

    /** {@link RecyclerHelper#background} for a modifier held under its short name. */
    public static Modifier background(long color, cj2 modifier, ShapeSpec shape) {
        return RecyclerHelper.background(color, (Modifier) modifier, shape);
    }
}
