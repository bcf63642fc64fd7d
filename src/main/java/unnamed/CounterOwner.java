package unnamed;

/**
 * An object that keeps a nesting depth: how many nested passes over it are running at this moment.
 * {@link CounterAdjuster} raises the depth when a pass starts and lowers it when the pass ends, so a
 * depth above zero means the object is inside at least one pass.
 */
public class CounterOwner {

    /** The number of passes entered and not yet left. */
    public int nestingDepth;
}
