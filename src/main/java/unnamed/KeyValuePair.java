/*
 * Holds a key and value pair whose key is normalised by ByteUtils.normalizeLanguageCode at
 * construction, with equality and hashing over both strings.
 */
package unnamed;

import java.util.Objects;

public final class KeyValuePair {
    public final String key;
    public final String value;

    static {
        ByteUtils.fieldKey(0);
        ByteUtils.fieldKey(1);
    }

    public KeyValuePair(String str, String str2) {
        this.key = ByteUtils.normalizeLanguageCode(str);
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyValuePair.class != obj.getClass()) {
            return false;
        }
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        // Objects.equals lets either field be null here.
        return Objects.equals(this.key, keyValuePair.key) && Objects.equals(this.value, keyValuePair.value);
    }

    @Override
    public final int hashCode() {
        // The value's hash is multiplied by 31, then the key's hash is added, or 0 for a null key.
        int iHashCode = this.value.hashCode() * 31;
        String str = this.key;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }
}
