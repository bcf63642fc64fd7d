package unnamed;

/** The composition locals map under the name some screens give it; {@link LocalsMap} is the one map. */
public interface PersistentHashMap {
}
