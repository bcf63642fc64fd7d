package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rounded-rectangle shape: four corner radii in dp (a circle is 50 percent corners, given by
 * {@link #percent}). Rectangles have zero radii.
 *
 * <p>Some screens also build their spaced arrangements under this name ({@code new
 * ShapeParams(8f, true, alignment)}): such an instance is a rectangle that arranges rows and
 * columns as the {@link SpacedArrangement} it holds.
 */
public final class ShapeParams implements FillShape, CornerShape, VerticalArrangement, HorizontalArrangement, ShapeSpec, TypographyTokens, RoundedCornerShape, RoundedShape, FieldShape, TooltipShape {
    public static final ShapeParams RECTANGLE = new ShapeParams(0f, 0f, 0f, 0f, false);
    public static final ShapeParams CIRCLE = new ShapeParams(50f, 50f, 50f, 50f, true);

    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    /** Whether the radii are percentages of the shorter side rather than dp. */
    public final boolean percent;
    /** The spacing of the children when built as an arrangement; none packs them at the start. */
    public final SpacedArrangement spacing;

    public ShapeParams(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
        this.spacing = null;
    }

    /** Children space dp apart, placed by the alignment function; see {@link SpacedArrangement}. */
    public ShapeParams(float space, boolean rtlMirror, kotlin.jvm.functions.Function2 alignment) {
        this.topStart = 0f;
        this.topEnd = 0f;
        this.bottomEnd = 0f;
        this.bottomStart = 0f;
        this.percent = false;
        this.spacing = new SpacedArrangement(space, rtlMirror, alignment);
    }

    private SpacedArrangement arrangement() {
        return spacing != null ? spacing : new SpacedArrangement(0f, true, null);
    }

    @Override
    public float getSpacing() {
        return spacing != null ? spacing.space : 0f;
    }

    @Override
    public void arrange(FloatContext density, int totalSize, int[] sizes, int[] positions) {
        arrangement().arrange(density, totalSize, sizes, positions);
    }

    @Override
    public void arrange(FloatContext density, int totalSize, int[] sizes, LayoutDirection direction, int[] positions) {
        arrangement().arrange(density, totalSize, sizes, direction, positions);
    }

    /** The same radius at every corner, in dp. */
    public static ShapeParams rounded(float radius) {
        return new ShapeParams(radius, radius, radius, radius, false);
    }

    private float px(float value, float shorter, FloatContext density) {
        return percent ? shorter * value / 100f : density.toPx(value);
    }

    /** The outline in the given bounds; start corners are on the left. */
    public Path path(float left, float top, float right, float bottom, FloatContext density) {
        float shorter = Math.min(right - left, bottom - top);
        float ts = px(topStart, shorter, density);
        float te = px(topEnd, shorter, density);
        float be = px(bottomEnd, shorter, density);
        float bs = px(bottomStart, shorter, density);
        Path path = new Path();
        path.addRoundRect(new RectF(left, top, right, bottom),
                new float[] {ts, ts, te, te, be, be, bs, bs}, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShapeParams)) {
            return false;
        }
        ShapeParams o = (ShapeParams) other;
        return o.topStart == topStart && o.topEnd == topEnd && o.bottomEnd == bottomEnd
                && o.bottomStart == bottomStart && o.percent == percent
                && (spacing == null ? o.spacing == null : o.spacing != null && o.spacing.space == spacing.space
                        && o.spacing.rtlMirror == spacing.rtlMirror
                        && java.util.Objects.equals(o.spacing.alignment, spacing.alignment));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart, percent,
                spacing == null ? null : spacing.space);
    }
}
