package unnamed;

import java.util.Map;

/** A {@link MeasureResult} whose placement block is the app's one-argument callback. */
public final class LayoutResultImpl extends MeasureResult {
    public LayoutResultImpl(int width, int height, Map alignmentLines, Callback3 placementBlock) {
        super(width, height, alignmentLines, placementBlock::invoke);
    }
}
