package unnamed;

import java.util.Map;

/**
 * A registry of saveable values: values restored from a previous instance are taken back once by
 * key, providers registered under a key give the values to keep, and {@link #getProviders} asks
 * them all (each key to the list of its providers' values).
 */
public interface SavedStateStore {
    /** The value restored under key, taken off the registry; null when there is none. */
    Object consumeRestoredValue(String key);

    /** Registers provider under key; the handle takes it off again. */
    RegistrationHandle registerProvider(String key, ActionCallback3 provider);

    /** Whether the value can be kept in a saved Bundle. */
    boolean hasValue(Object value);

    /** Each key with the values that its providers give now. */
    Map getProviders();
}
