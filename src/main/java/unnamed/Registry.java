package unnamed;

/** Where the host keeps the input connections that fields open (the factory knows its shape). */
public final class Registry {
}
