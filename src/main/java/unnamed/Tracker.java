package unnamed;

/**
 * A transition's frame clock: when it started (Long.MIN_VALUE until its first frame), the values
 * it plays, and whether any of them is still running.
 */
public final class Tracker {
    public long startedAt = Long.MIN_VALUE;
    public final NodeStack items = new NodeStack(new Object[16]);
    public final MutableState2 completed = new StateValue(Boolean.FALSE);
}
