package unnamed;

/** Background modifiers under the names the open item's view uses. */
public final class RowCellParams {
    private RowCellParams() {
    }

    /** {@link ModifierKt#background(long, Modifier, ShapeParams)}: a fill of the colour in the shape. */
    public static Modifier background(long color, Modifier modifier, ShapeParams shape) {
        return ModifierKt.background(color, modifier, shape);
    }

    /** {@link BackgroundKt#backgroundBrush}: the brush (a gradient) painted behind the content. */
    public static Modifier backgroundBrush(Modifier modifier, ShaderBrush brush) {
        return BackgroundKt.backgroundBrush(modifier, brush);
    }
}
