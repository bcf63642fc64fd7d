package unnamed;

/** The scope of a row's children, through which a child takes a weight ({@link ModuleContext#weight}). */
public final class RowWeights implements ModuleContext {
    public static final RowWeights instance = new RowWeights();

    private RowWeights() {
    }
}
