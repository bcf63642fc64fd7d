package unnamed;

/** A lazy grid item's scope under the name the gallery header uses; {@link RowScopeInstance} is the one. */
public interface StaggeredGridScope {
}
