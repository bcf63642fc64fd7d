package unnamed;

/** Int keys with a {@link TypeAndSize} each, below a limit; {@link IndexedSetBuilder} freezes it. */
public final class SourceHashSet {
    public final ContainerTable table = new ContainerTable();
    public final int limit;

    public SourceHashSet(int limit) {
        this.limit = limit;
    }
}
