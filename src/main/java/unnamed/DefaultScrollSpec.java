package unnamed;

/**
 * Scrolls as little as it can: none when the child already shows whole (or is larger than the
 * container and fills it), else to the nearer edge, so the child just shows at that edge.
 */
public final class DefaultScrollSpec implements ScrollSpecs {
    public static final DefaultScrollSpec instance = new DefaultScrollSpec();

    private DefaultScrollSpec() {
    }

    @Override
    public float scrollDistance(float offset, float size, float containerSize) {
        float end = offset + size;
        boolean showsWhole = offset >= 0f && end <= containerSize;
        boolean fillsContainer = offset < 0f && end > containerSize;
        if (showsWhole || fillsContainer) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(end - containerSize) ? offset : end - containerSize;
    }
}
