package unnamed;

/**
 * Hands out a value on request; each implementation decides whether it is new or shared.
 */
public interface ValueSupplier {
    Object get();
}
