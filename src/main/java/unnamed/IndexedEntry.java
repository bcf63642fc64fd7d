package unnamed;

import kotlinx.coroutines.flow.Flow;

/** An entry of an {@link ImmutableIntSet}: its mapped type and its size. */
public final class IndexedEntry {
    public final Flow flow;
    public final int size;

    public IndexedEntry(Flow flow, int size) {
        this.flow = flow;
        this.size = size;
    }
}
