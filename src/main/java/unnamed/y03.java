package unnamed;

/** The composition locals of a place under their short name; {@link LocalsMap} is the one. */
public interface y03 {
}
