package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A read of snapshot state, run again by {@link StateSnapshots#observe} whenever what it read
 * changes; kind 25 reads the value that an {@link ObservingModel} watches.
 */
public final class SnapshotReader implements Function0<Object> {
    public final int kind;
    private final Object captured;

    public SnapshotReader(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 25) {
            return ((ObservingModel) captured).observedValue();
        }
        throw new IllegalStateException("No snapshot read of kind " + kind);
    }
}
