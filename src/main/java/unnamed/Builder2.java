package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties a layout node describes itself with for accessibility and for tools that read
 * the screen: labels, state texts, progress, and the actions (click, expand, collapse, ...)
 * that can be run on it. Semantics blocks of modifiers fill it by key; setting a key again
 * replaces its value, and the keys keep the order they were first set in.
 */
public final class Builder2 {
    private final Map<Object, Object> properties = new LinkedHashMap<>();

    /** Stores value under key, replacing what the key held. */
    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    /** The value under key, or null when none was set. */
    public Object getOrNull(Object key) {
        return properties.get(key);
    }

    public boolean contains(Object key) {
        return properties.containsKey(key);
    }

    /** The keys set so far (a live view), for the checks of whether a property is set. */
    public final java.util.Set<Object> styleSet = properties.keySet();

    /** The value stored under key, or null when the key is not set. */
    public Object get(Object key) {
        return properties.get(key);
    }
}
