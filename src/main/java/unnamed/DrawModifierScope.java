package unnamed;

/**
 * The scope of a draw modifier whose block may draw into another drawing: the drawing it draws
 * in ({@link #scope}) and the block it runs now ({@link #block}, swapped by {@link TaskRunner3}
 * kind 16 while a block draws into its caller's canvas).
 */
public final class DrawModifierScope implements FloatContext {
    public DrawContext scope;
    public Callback3 block;

    public DrawModifierScope(DrawContext scope, Callback3 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    /** Draws what the modifier wraps. */
    public void drawContent() {
        scope.drawContent();
    }
}
