package unnamed;

/**
 * A long that a suspended block updates while it runs and its caller reads back afterwards, for
 * example the packed velocity a fling has left over.
 */
public final class TouchState {
    public long value;
}
