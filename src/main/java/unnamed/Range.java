package unnamed;

/**
 * An int that a measure block sets and the placement block it hands on reads after it (a box's
 * measured width or height, known only once every child is measured).
 */
public final class Range {
    public int value;

    public Range(int value) {
        this.value = value;
    }
}
