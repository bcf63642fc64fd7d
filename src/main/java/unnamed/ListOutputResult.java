package unnamed;

/**
 * An {@link OutputResult} made of every item the run emitted, kept in emission order.
 */
public final class ListOutputResult implements OutputResult {
    public final ImmutableList items;

    public ListOutputResult(ImmutableList items) {
        this.items = items;
    }
}
