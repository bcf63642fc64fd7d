package unnamed;

/** The composition locals of a place ({@link LocalsMap}) under the name the purchase screens give them. */
public interface LocalValuesMap {
}
