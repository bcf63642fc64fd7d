package unnamed;

/** Backgrounds and the selectable modifier under the names the showcase cards use. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** {@link Backgrounds#colored}: a fill of the colour in the shape. */
    public static Modifier background(long color, Modifier modifier, ShapeSpec shape) {
        return Backgrounds.colored(color, modifier, shape);
    }

    /** {@link Backgrounds#brushed}: the brush (a gradient) painted behind the content. */
    public static Modifier backgroundBrush(Modifier modifier, ShaderBrush brush) {
        return Backgrounds.brushed(modifier, brush);
    }

    /** A selectable option: a tap runs onClick, and the node reads as selected while it is. */
    public static Modifier selectable(Modifier modifier, boolean selected, Object role, ActionCallback3 onClick) {
        return ComposeHelpers.clickable(modifier, selected, null, role, onClick, 14);
    }

    /** {@link ModifierKt#background} under the name the template previews use. */
    public static Modifier backgroundColor(long color, Modifier modifier, ShapeParams shape) {
        return ModifierKt.background(modifier, color, shape);
    }
}
