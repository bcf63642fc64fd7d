package unnamed;

/**
 * Base of a multimap kept as a map from each key to the collection of its values. It holds the
 * map view that {@link #asMap} builds once and then hands out again.
 */
public abstract class MultimapBase {
    /** Which multimap variant this is; {@link MapSetFactory} passes 0. */
    public final int kind;
    /** The view of the multimap as a map from key to value collection, once built. */
    public transient MultimapAsMap asMapView;

    protected MultimapBase(int kind) {
        this.kind = kind;
    }

    /** The multimap seen as a map from each key to its (non-empty) collection of values. */
    public abstract MultimapAsMap asMap();
}
