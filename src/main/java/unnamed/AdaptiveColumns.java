package unnamed;

/** As many grid columns as fit at least minSize dp wide each, sharing the width equally. */
public final class AdaptiveColumns implements GridCells {
    public final float minSize;

    public AdaptiveColumns(float minSize) {
        this.minSize = minSize;
    }

    @Override
    public int columns(FloatContext density, int available, int spacing) {
        return Math.max(1, (available + spacing) / (density.roundToPx(minSize) + spacing));
    }
}
