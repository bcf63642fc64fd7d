package unnamed.snap;

/**
 * How far a scroll container moves to show a child (the name {@code Easing} in unnamed is an
 * animation curve's). {@link #DEFAULT} moves as little as shows the whole child, or its leading
 * edge when it is larger than the container.
 */
public interface Easing {
    /**
     * The distance to scroll so that a child at offset (from the container's leading edge) of the
     * given size shows in a container of containerSize; 0 when it shows already.
     */
    float calculateDistance(float offset, float size, float containerSize);

    Easing DEFAULT = (offset, size, containerSize) -> {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= containerSize || offset < 0f && trailing > containerSize) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    };
}
