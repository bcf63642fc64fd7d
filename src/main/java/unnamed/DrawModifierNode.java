package unnamed;

/**
 * Node of {@link CachedDrawElement}, a show/hide's enter/exit layer: while onDraw says the layer is
 * on, its content is drawn with the values that listener sets; otherwise as it is.
 */
public final class DrawModifierNode extends ModifierNode implements DrawModifier {
    public ShapeType shape;
    public CornerSize topStart;
    public CornerSize topEnd;
    public CornerSize bottomEnd;
    public ColorValue offset;
    public TextStyleValue position;
    public DrawMode mode;
    public ActionCallback3 onDraw;
    public DrawListener listener;

    public DrawModifierNode(ShapeType shape, CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, ColorValue offset,
            TextStyleValue position, DrawMode mode, ActionCallback3 onDraw, DrawListener listener) {
        this.shape = shape;
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.offset = offset;
        this.position = position;
        this.mode = mode;
        this.onDraw = onDraw;
        this.listener = listener;
    }

    @Override
    public void draw(DrawContext scope) {
        if (!Boolean.TRUE.equals(onDraw.invoke())) {
            scope.drawContent();
            return;
        }
        MutableTransformState state = new MutableTransformState();
        listener.apply(state);
        VeilModifierNode.drawWith(scope, state);
    }
}
