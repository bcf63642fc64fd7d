package unnamed;

import java.util.Map;

/** What measuring gave: the size, alignment lines, and the block that places the children. */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    private final Runnable placement;

    public MeasureResult(int width, int height, Map alignmentLines, Runnable placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    /** Runs the placement block: each measured child gets its position. */
    public void placeChildren() {
        placement.run();
    }
}
