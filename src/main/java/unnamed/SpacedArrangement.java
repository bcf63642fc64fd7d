package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Children a fixed number of dp apart, for rows and columns alike. The block of children is
 * then moved by the alignment function (remaining space, direction → offset); without one it
 * stays at the start. With rtlMirror a row runs right to left in right-to-left layouts.
 */
public class SpacedArrangement implements VerticalArrangement, HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Function2 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(FloatContext density, int totalSize, int[] sizes, int[] positions) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, positions);
    }

    @Override
    public void arrange(FloatContext density, int totalSize, int[] sizes, LayoutDirection direction, int[] positions) {
        int gap = density.roundToPx(space);
        int at = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = at;
            at += sizes[i] + (i < sizes.length - 1 ? gap : 0);
        }
        int shift = 0;
        if (alignment != null && at < totalSize) {
            Object offset = alignment.invoke(totalSize - at, direction);
            shift = offset instanceof Number ? ((Number) offset).intValue() : 0;
        }
        boolean mirror = rtlMirror && direction == LayoutDirection.Rtl;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] += shift;
            if (mirror) {
                positions[i] = totalSize - positions[i] - sizes[i];
            }
        }
    }
}
