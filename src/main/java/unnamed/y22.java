package unnamed;

/** A lazy list or grid item's scope under its short name; {@link RowScopeInstance} is the one. */
public interface y22 {
}
