package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The headers of a network request: each lower-cased header name with its values in order, so
 * two requests whose headers differ only in the case of a name compare equal.
 */
public final class RequestHeaders {
    /** Header name (lower case) to its values; neither the map nor its lists can be changed. */
    public final Map<String, List<String>> values;

    public RequestHeaders(Map<String, List<String>> headers) {
        LinkedHashMap<String, List<String>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String name = entry.getKey().toLowerCase(Locale.ROOT);
            List<String> list = copy.get(name);
            if (list == null) {
                list = new ArrayList<>();
                copy.put(name, list);
            }
            list.addAll(entry.getValue());
        }
        for (Map.Entry<String, List<String>> entry : copy.entrySet()) {
            entry.setValue(Collections.unmodifiableList(entry.getValue()));
        }
        this.values = Collections.unmodifiableMap(copy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestHeaders && values.equals(((RequestHeaders) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "RequestHeaders(values=" + values + ")";
    }
}
