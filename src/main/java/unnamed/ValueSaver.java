package unnamed;

/** Turns a remembered value into what a saved Bundle can hold. */
public interface ValueSaver {
    Object save(Object value);
}
