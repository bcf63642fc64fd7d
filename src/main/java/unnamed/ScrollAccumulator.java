package unnamed;

/** Scroll deltas gathered until they are handed on at once (the pixels not yet delivered). */
public final class ScrollAccumulator {
    public float pending;
}
