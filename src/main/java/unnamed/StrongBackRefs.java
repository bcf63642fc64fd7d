package unnamed;

/** The composition locals a node is composed with, under the name the chat options' rows hold them by; see {@link LocalsMap}. */
public interface StrongBackRefs {
}
