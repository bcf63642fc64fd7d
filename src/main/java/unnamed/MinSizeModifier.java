package unnamed;

public final class MinSizeModifier extends bj2 implements q12 {

    public float minWidth;
    public float minHeight;

    @Override
    public final int L(gb2 intrinsicMeasureScope, hd2 intrinsicMeasurable, int constraint) {
        int intrinsicMax = intrinsicMeasurable.e0(constraint);
        int min = !Float.isNaN(this.minHeight) ? intrinsicMeasureScope.Y(this.minHeight) : 0;

        return intrinsicMax < min ? min : intrinsicMax;
    }

    @Override
    public final int Z(gb2 intrinsicMeasureScope, hd2 intrinsicMeasurable, int constraint) {
        int intrinsicMax = intrinsicMeasurable.U(constraint);
        int min = !Float.isNaN(this.minWidth) ? intrinsicMeasureScope.Y(this.minWidth) : 0;

        return intrinsicMax < min ? min : intrinsicMax;
    }

    @Override
    public final nd2 e(od2 measureScope, hd2 measurable, long constraints) {
        int minWidthInPx;
        int maxWidth;
        int minHeightInPx;
        int maxHeight;

        // The incoming minimum is kept when it is already non-zero or no minimum is set; otherwise
        // minWidth is converted and clamped to 0..maxWidth.
        if (Float.isNaN(this.minWidth) || ok0.j(constraints) != 0) {
            minWidthInPx = ok0.j(constraints);

        } else {
            minWidthInPx  = measureScope.Y(this.minWidth);
            maxWidth     = ok0.h(constraints);
            minWidthInPx = minWidthInPx < 0 ? 0 : minWidthInPx;
            minWidthInPx = minWidthInPx > maxWidth ? maxWidth : minWidthInPx;
        }

        maxWidth = ok0.h(constraints);

        // Same rule for height: a converted minHeight is clamped to 0..the incoming maximum
        // height.
        if (Float.isNaN(this.minHeight) || ok0.i(constraints) != 0) {
            minHeightInPx = ok0.i(constraints);
        } else {
            minHeightInPx  = measureScope.Y(this.minHeight);
            maxHeight     = ok0.g(constraints);
            minHeightInPx = minHeightInPx < 0 ? 0 : minHeightInPx;
            minHeightInPx = minHeightInPx > maxHeight ? maxHeight : minHeightInPx;
        }

        // The maxima are passed through unchanged; only the minima are raised.
        a23 size2 = measurable.e(
                pk0.a(minWidthInPx, maxWidth, minHeightInPx, ok0.g(constraints)));

        int width = size2.i;
        int height = size2.j;

        PlacementBlock block = new PlacementBlock(size2, 19);
        return measureScope.s0(width, height, q31.i, block);
    }

    @Override
    public final int h(gb2 intrinsicMeasureScope, hd2 intrinsicMeasurable, int constraint) {
        int intrinsicMin = intrinsicMeasurable.b0(constraint),
            min          = !Float.isNaN(this.minWidth) ? intrinsicMeasureScope.Y(this.minWidth)
                                                        : 0;
        return intrinsicMin < min ? min : intrinsicMin;
    }

    @Override
    public final int u(gb2 intrinsicMeasureScope, hd2 intrinsicMeasurable, int constraint) {
        int intrinsicMin = intrinsicMeasurable.h(constraint),
            min          = !Float.isNaN(this.minHeight) ? intrinsicMeasureScope.Y(this.minHeight)
                                                        : 0;
        return intrinsicMin < min ? min : intrinsicMin;
    }
}
