package unnamed;

/**
 * The object that drives a composition's passes; it keeps the nesting depth of the passes running
 * on it as a {@link CounterOwner} does, so {@link CounterAdjuster} can enter and leave them.
 */
public class CompositionDriver extends CounterOwner {
}
