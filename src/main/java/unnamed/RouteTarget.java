package unnamed;

/** A leaf of a source-info tree of {@link RouteMatcher} groups: what a search of the tree looks for. */
public interface RouteTarget {
}
