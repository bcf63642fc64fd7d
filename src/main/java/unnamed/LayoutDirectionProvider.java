package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * What a measuring policy or layout modifier sees of its node: the density, the direction, and
 * {@link #layout} to report its size with the block that places its children.
 */
public interface LayoutDirectionProvider extends FloatContext {
    LayoutDirection getLayoutDirection();

    /** Whether this is a look-ahead pass; this toolkit measures once, so never. */
    default boolean isLookingAhead() {
        return false;
    }

    /** A dp length in whole pixels. */
    default int toPixels(float dp) {
        return roundToPx(dp);
    }

    /** The result of a size with a placement block that receives the placement scope. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock::invoke);
    }
}
