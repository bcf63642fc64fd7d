package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The object that drives a composition's passes; it keeps the nesting depth of the passes running
 * on it as a {@link CounterOwner} does, so {@link CounterAdjuster} can enter and leave them.
 */
public class CompositionDriver extends CounterOwner {
    /** Whether its error context ({@link ListProviderContextElement}) adds its details to failures. */
    public boolean enabled = true;

    /** The items that its running passes compose, outermost first. */
    public final ArrayList<Object> items = new ArrayList<>();

    /** A copy of {@link #items} as they stand now, for a failure's report. */
    public List currentItems() {
        return new ArrayList<>(items);
    }
}
