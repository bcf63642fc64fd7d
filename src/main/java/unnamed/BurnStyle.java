package unnamed;

/**
 * The brush of a strip drawn down one side of a content (ComposableLambdaImpl case 18): at most
 * {@link #SIZE} dp wide, {@link #PADDING} dp tall. Styles with equal brushes are equal.
 */
public final class BurnStyle {
    public static final float SIZE = 24.0f;
    public static final float PADDING = 24.0f;

    public final ShaderBrush brush;

    public BurnStyle(ShaderBrush brush) {
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BurnStyle && ((BurnStyle) other).brush.equals(brush);
    }

    @Override
    public int hashCode() {
        return brush.hashCode();
    }
}
