package unnamed;

import java.util.Map;

/**
 * A screen's saved-state handle: the values kept for it by key, restored from the saved bundle
 * ({@link ComposeUtils2#restoreSavedState}).
 */
public final class vh3 {
    public Map<String, Object> a;

    /** The value kept under the key, or null. */
    public Object get(String key) {
        return a.get(key);
    }
}
