/*
 * Pairs an immutable copy of a list with an int array of indices.
 */
package unnamed;

public final class SpanIndex {

    public SpanIndex(ImmutableList input, int[] indices, int dummy) {
        // Every dummy value runs the same steps. The list is copied through ImmutableList.copyOf,
        // but the indices array is stored as passed, so later writes to it show through.
        switch (dummy) {
        case 1: {
            ImmutableList copy = ImmutableList.copyOf(input);
            this.table = copy;
            this.indices = indices;
            return;
        }
        case 2: {
            ImmutableList copy2 = ImmutableList.copyOf(input);
            this.table = copy2;
            this.indices = indices;
            return;
        }
        default: {
            ImmutableList copy3 = ImmutableList.copyOf(input);
            this.table = copy3;
            this.indices = indices;
            return;
        }
        }
    }

    public final ImmutableList table;
    public final int[] indices;
}
