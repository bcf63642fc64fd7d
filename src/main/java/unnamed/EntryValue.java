package unnamed;

/**
 * A value kept in a registry under its key while it is active; once inactive it is removed.
 */
public interface EntryValue {
    /** Whether this value should stay registered. */
    boolean isActive();
}
