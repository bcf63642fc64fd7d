package unnamed;

/**
 * Scrolls the child's start edge to a third of the way into the container, as TV lists keep the
 * focused item there; a child too long to show whole from that place goes to the container's end
 * instead (when it fits the container at all).
 */
public final class PivotScrollSpec implements ScrollSpecs {
    public static final PivotScrollSpec instance = new PivotScrollSpec();

    /** Where the child's start edge goes, as a fraction of the container. */
    private static final float PIVOT = 0.3f;

    private PivotScrollSpec() {
    }

    @Override
    public float scrollDistance(float offset, float size, float containerSize) {
        float target = PIVOT * containerSize;
        if (size <= containerSize && containerSize - target < size) {
            target = containerSize - size;
        }
        return offset - target;
    }
}
