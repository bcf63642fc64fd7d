package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Static helpers shared by many files.
 */
public final class ComposeVoiceUiHelpers {

    private ComposeVoiceUiHelpers() {
    }

    /** A read-only view of a map; the map itself is not copied. */
    public static Map toUnmodifiableMap(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
