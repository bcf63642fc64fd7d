package unnamed;

/**
 * The slide distance of the tool panel's floating button from a full height: kind 20 (sliding in)
 * and 21 (sliding out) both move it by its own height, so it comes from and goes below the edge.
 */
public final class OffsetFunction implements Callback3 {
    private final int kind;

    public OffsetFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        return ((Number) fullHeight).intValue();
    }
}
