package unnamed;

/** The composition locals seen at a place of the composition, under the name the text overlay editor reads them by; {@link LocalsMap} is the one map. */
public interface CompositionLocalMap {
}
