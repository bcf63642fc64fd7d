package unnamed;

/** A box's content scope under the name the showcase cards use ({@code align} places a child). */
public interface ShapeDefaults extends BoxScope {
    /** The one box scope, {@link RowScopeInstance#INSTANCE}. */
    ShapeDefaults instance = RowScopeInstance.INSTANCE;
}
