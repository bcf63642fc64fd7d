package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The selection rules of a multi-choice option set (style tags, filters): which group each option
 * key belongs to (one key a group may be chosen), which keys stand alone (choosing one clears the
 * rest) and how many keys may be chosen at once. The option set's tap handler applies them.
 */
public final class Key {
    /** Option key to the name of its group; keys in no group are absent. */
    public final Map<String, String> groups;
    /** Keys that replace the whole selection when chosen. */
    public final Set<String> exclusiveKeys;
    /** The most keys that may be chosen together; the oldest give way beyond it. */
    public final int maxSelected;

    public Key(Map<String, String> groups, Set<String> exclusiveKeys, int maxSelected) {
        this.groups = groups;
        this.exclusiveKeys = exclusiveKeys;
        this.maxSelected = maxSelected;
    }
}
