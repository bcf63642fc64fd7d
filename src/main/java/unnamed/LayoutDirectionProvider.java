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

    /**
     * The same with a rulers block: as the content is placed, the block gives its rulers their
     * positions for this node's size (through the placement scope), then placementBlock places.
     */
    default MeasureResult layoutBlock(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        long size = ((long) width << 32) | (height & 0xffffffffL);
        return new MeasureResult(width, height, alignmentLines, scope -> {
            rulers.invoke(new AnimatedScope() {
                public LayoutCoordinates target() {
                    return new LayoutCoordinates() {
                        public long packedSize() {
                            return size;
                        }

                        public long localToRoot(long relativeToLocal) {
                            return relativeToLocal;
                        }

                        public LayoutCoordinates getParentLayoutCoordinates() {
                            return null;
                        }
                    };
                }

                public void set(Ruler ruler, float position) {
                    scope.provideRuler(ruler, position);
                }
            });
            placementBlock.invoke(scope);
        });
    }
}
