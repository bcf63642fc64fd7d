package unnamed;

/**
 * Makers of the states that a composable keeps: each is made in the runtime's snapshot state, so
 * a scope that reads it runs again after it changes.
 */
public final class StateFactory {
    private StateFactory() {
    }

    /** A new state holding the value; writes count only when the new value differs by equals. */
    public static StateValue mutableStateOf(Object value) {
        return new StateValue(value);
    }

    /**
     * A new int state starting at {@code initial}, stored in the composer's slot that the caller
     * just found empty, so the next composition reads the same counter back.
     */
    public static Counter rememberCounter(int initial, Composer composer) {
        Counter counter = new Counter(initial);
        composer.updateRememberedValue(counter);
        return counter;
    }

    /** Hands the node its composite key hash (see {@link ComposeHelpers#setCompositeKeyHash}). */
    public static void setCompositeHash(int hash, Composer composer, NodeSetter setter, Composer nodeComposer) {
        ComposeHelpers.setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }
}
