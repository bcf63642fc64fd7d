package unnamed;

/** A remembered value's registration in a {@link SaveRegistry}; see {@link RegistryEntryImpl}. */
public interface RegistryEntry {
}
