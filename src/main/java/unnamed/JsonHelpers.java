package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers for reading org.json values.
 */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /**
     * The JSON objects of the array in order, skipping entries that are not objects; empty for a
     * null array.
     */
    public static List<JSONObject> objectsOf(JSONArray array) {
        List<JSONObject> objects = new ArrayList<>();
        if (array == null) {
            return objects;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                objects.add(item);
            }
        }
        return objects;
    }
}
