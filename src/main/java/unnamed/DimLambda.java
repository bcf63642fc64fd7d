package unnamed;

/** The graphics layer of a tool row's preview clip (kind 0): the layer's alpha, 0.55 for a locked tool. */
public final class DimLambda implements Callback3 {
    private final int kind;
    private final boolean locked;

    public DimLambda(int kind, boolean locked) {
        this.kind = kind;
        this.locked = locked;
    }

    @Override
    public Object invoke(Object layer) {
        return locked ? 0.55F : 1.0F;
    }
}
