package unnamed;

/**
 * An image held by the image cache and decoders (made from a drawable or bitmap); its users so far
 * need only the type, so it declares no members yet.
 */
public interface br1 {
}
