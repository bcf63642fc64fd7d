package unnamed;

/** Backgrounds under the names the gallery's composables use: a colour, or a gradient brush. */
public final class Backgrounds {
    private Backgrounds() {
    }

    /** Fills the area behind the content with color in shape. */
    public static Modifier colored(long color, Modifier modifier, ShapeSpec shape) {
        return ModifierKt.background(color, modifier, (ShapeParams) shape);
    }

    /** Fills the area behind the content with the brush's shader, made for the area's size. */
    public static Modifier brushed(Modifier modifier, ShaderBrush brush) {
        return modifier.then(new BrushElement(brush));
    }

    private static final class BrushElement extends ModifierElement {
        final ShaderBrush brush;

        BrushElement(ShaderBrush brush) {
            this.brush = brush;
        }

        @Override
        public ModifierNode createNode() {
            Node node = new Node();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((Node) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BrushElement && ((BrushElement) other).brush.equals(brush);
        }

        @Override
        public int hashCode() {
            return brush.hashCode();
        }
    }

    private static final class Node extends ModifierNode implements DrawModifier {
        BrushElement element;

        @Override
        public void draw(DrawContext scope) {
            long size = scope.getSize();
            android.graphics.Path path = new android.graphics.Path();
            path.addRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size),
                    android.graphics.Path.Direction.CW);
            DrawContext.drawPath(scope, path, element.brush, 1f, null, 0);
            scope.drawContent();
        }
    }

    /** A fill of color behind the content, under the name the ticket thread's send button uses. */
    public static Modifier fill(Modifier modifier, long color) {
        return colored(color, modifier, ShapeParams.RECTANGLE);
    }

    /** A fill of color in shape behind the content, under the name the ticket thread's send button uses. */
    public static Modifier fillShaped(long color, Modifier modifier, ShapeSpec shape) {
        return colored(color, modifier, shape);
    }

    /** {@link #colored} under the name the header screen calls it by. */
    public static Modifier background(long color, Modifier modifier, ShapeSpec shape) {
        return colored(color, modifier, shape);
    }

    // The motion template editor's names (settings).
    /** A fill of the gradient's first colour (the app's shapes fill in one colour); see {@link Decorations#brushBackground}. */
    public static Modifier brushBackground(UiModifier modifier, GradientBrush brush) {
        Object first = brush.colors.get(0);
        return first instanceof ColorValue ? ModifierKt.background((Modifier) modifier, ((ColorValue) first).value)
                : Decorations.brushBackground((Modifier) modifier, brush);
    }

    /** See {@link #background(long, Modifier, ShapeSpec)}. */
    public static Modifier background(long color, UiModifier modifier, ShapeSpec shape) {
        return background(color, (Modifier) modifier, (ShapeSpec) shape);
    }

    /** An outline of width in color along shape; see {@link ModifierKt#border}. */
    public static Modifier border(UiModifier modifier, float width, long color, ShapeParams shape) {
        return ModifierKt.border((Modifier) modifier, width, color, shape);
    }
}
