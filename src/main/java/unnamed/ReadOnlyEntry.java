/*
 * Exposes a fixed key and value as a Map.Entry that cannot be changed. Kind 0 follows the
 * Map.Entry contract: it equals any entry with equal key and value, hashes as key hash XOR value
 * hash, and prints as key=value. Any other kind keeps Object's identity equality, hash code and
 * text. getKey and getValue return the same fields for every kind, and setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

// ReadOnlyEntry - Read-only Map Entry
public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0: {
                Map.Entry entry;

                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj;
                } else {
                    entry = null;
                }

                // Any Map.Entry with matching key and value counts as equal, whatever its class; a
                // non-entry or null gives false.
                return entry != null
                        && ErrorMapper.objectsEqual(entry.getKey(), this.key)
                        && ErrorMapper.objectsEqual(entry.getValue(), this.getValue());
            }
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (kind) {
            case 0:
                return key;
            default:
                return key;
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return value;
            default:
                return value;
        }
    }

    @Override
    public int hashCode() {
        int result;
        switch (kind) {
            case 0: {
                int key2 = 0;
                Object key = this.key;

                if (key != null) {
                    key2 = key.hashCode();
                }

                int value = 0;
                Object value2 = this.getValue();

                if (value2 != null) {
                    value = value2.hashCode();
                }

                // Null counts as 0 on either side, so key "a" with a null value hashes to
                // "a".hashCode().
                result = key2 ^ value;
                break;
            }
            default:
                result = super.hashCode();
        }

        return result;
    }

    @Override
    public Object setValue(Object value) {
        switch (kind) {
            case 0:
                // Both branches throw, so no kind allows the value to change.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        String result;
        switch (kind) {
            case 0: {
                Object value = this.getValue();

                // String concatenation prints null as "null", so a null value gives "k=null".
                result = key + "=" + value;
                break;
            }
            default:
                result = super.toString();
        }

        return result;
    }
}
