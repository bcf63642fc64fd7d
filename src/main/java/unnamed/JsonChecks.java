package unnamed;

import java.util.Objects;
import org.json.JSONObject;

/** JSON reads that first require a value read before them to be present. */
public final class JsonChecks {
    private JsonChecks() {
    }

    /**
     * The string under {@code name} in {@code object}; {@code previous}, the value read just
     * before, must not be null (org.json never returns null from optString, so a null there is a
     * programming error).
     */
    public static String optStringAfterCheck(String previous, String name, JSONObject object) {
        Objects.requireNonNull(previous);
        return object.optString(name);
    }
}
