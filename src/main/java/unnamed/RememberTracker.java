package unnamed;

/**
 * Collects the remembered objects that enter or leave the composition while a change list is
 * applied. Marker interface: the operations that take it so far only need the type.
 */
public interface RememberTracker {
}
