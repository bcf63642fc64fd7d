/*
 * Immutable map from string keys to byte arrays that compares and hashes by array content.
 * withChanges produces a new instance by applying removals and then upserts to a copy, encoding
 * each upserted value as bytes. It returns the same instance when nothing changed.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableBytesMap implements ValueObject {
    public static final ImmutableBytesMap EMPTY = new ImmutableBytesMap(java.util.Collections.EMPTY_MAP);

    public final Map entries;
    public int hashCache;

    public ImmutableBytesMap(Map source) {
        this.entries = Collections.unmodifiableMap(source);
    }

    /**
     * Two maps are equal when their sizes match and each key of a maps to an array with equal
     * content in b. A key absent from b gives null, which differs from any non-null array.
     */
    public static boolean mapsEqual(Map a, Map b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) a.entrySet()) {
            byte[] valueA = (byte[]) entry.getValue();
            byte[] valueB = (byte[]) b.get(entry.getKey());
            if (!Arrays.equals(valueA, valueB)) {
                return false;
            }
        }
        return true;
    }

    public final ImmutableBytesMap withChanges(MetadataChanges param) {
        Map working = new HashMap(entries);
        List keys = Collections.unmodifiableList(
                new ArrayList(param.removals));
        for (int i = 0; i < keys.size(); i++) {
            working.remove(keys.get(i));
        }
        // Upserted byte arrays are copied, so later changes to the caller's arrays do not reach
        // this map. Removals run first, so a key in both lists ends up upserted.
        Map copies = new HashMap(param.upserts);
        for (Map.Entry entry : (Set<Map.Entry>) copies.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] original = (byte[]) value;
                entry.setValue(Arrays.copyOf(original, original.length));
            }
        }
        for (Object entryObj : Collections.unmodifiableMap(copies).entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            byte[] bytes;
            // Longs become 8 big-endian bytes; for example, 1 gives seven zero bytes followed by
            // 1. Strings become UTF-8, and any other type fails checkArgument.
            if (value instanceof Long) {
                long longValue = ((Long) value).longValue();
                bytes = ByteBuffer.allocate(8).putLong(longValue).array();
            } else if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else if (value instanceof byte[]) {
                bytes = (byte[]) value;
            } else {
                ListUtil.checkArgument(false);
                return null;
            }
            working.put(key, bytes);
        }
        Map source = this.entries;
        // Returning this when the contents match keeps the same instance for no-op changes.
        if (mapsEqual(source, working)) {
            return this;
        }
        return new ImmutableBytesMap(working);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && ImmutableBytesMap.class == other.getClass()) {
            ImmutableBytesMap box = (ImmutableBytesMap) other;
            Map other1 = box.entries;
            return mapsEqual(this.entries, other1);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the sum over entries of key hash XOR array hash, so entry order does not
        // matter. 0 marks it as uncomputed, so a map whose sum is 0, such as EMPTY, recomputes on
        // each call.
        if (hashCache == 0) {
            int sum = 0;
            for (Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
                int h0 = ((String) e.getKey()).hashCode();
                byte[] v = (byte[]) e.getValue();
                int h1 = Arrays.hashCode(v);
                sum += (h0 ^ h1);
            }
            hashCache = sum;
        }
        return hashCache;
    }
}
