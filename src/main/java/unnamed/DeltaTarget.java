package unnamed;

/**
 * Where a drag's deltas go ({@link TaskRunner3} kind 13): kind 0 an anchored drag's state
 * ({@link unnamed.anchored.StateHolder}, moved through its drag scope), else a {@link DeltaConsumer}.
 */
public final class DeltaTarget {
    public final int kind;
    public final Object target;

    public DeltaTarget(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
