package unnamed;

import java.util.Map;
import java.util.function.Consumer;

/** What measuring gave: the size, alignment lines, and the block that places the children. */
public class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    private final Consumer<CanvasScope> placement;

    public MeasureResult(int width, int height, Map alignmentLines, Consumer<CanvasScope> placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    /** Runs the placement block in a placement scope: each measured child gets its position. */
    public void placeChildren() {
        placement.accept(new CanvasScope());
    }
}
