package unnamed;

/**
 * The objects that the check-mark drawing reuses on every frame: the whole check path, its
 * measurer and the part of it drawn so far.
 */
public final class ArrowPathCache {
    public final ArrowPath path = new ArrowPath();
    public final PathMeasurer measurer = new PathMeasurer();
    public final ArrowPath segment = new ArrowPath();
}
