/*
 * Holds a non-null credential, an optional label and integer flags, and writes them to a parcel as
 * three numbered fields inside one header block. Equality compares all three values, while the
 * hash uses only the credential and the label.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class MetadataKey extends SafeParcelableBase {
    public static final Parcelable.Creator<MetadataKey> CREATOR = new ParcelCreator(6);
    public final String label;
    public final int flags;
    public final Credential key;

    /**
     * Rejects a null credential with NullPointerException. The label may be null and is stored as
     * given.
     */
    public MetadataKey(Credential credential, String label, int flags) {
        Objects.requireNonNull(credential);
        this.key = credential;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MetadataKey)) {
            return false;
        }
        MetadataKey other = (MetadataKey) obj;
        return ErrorMapper.objectsEqual(this.key, other.key) && ErrorMapper.objectsEqual(this.label, other.label) && this.flags == other.flags;
    }

    @Override
    public final int hashCode() {
        // Flags are left out of the hash. This still agrees with equals, because equal keys always
        // share their credential and label.
        return Arrays.hashCode(new Object[]{this.key, this.label});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int headerStart = ChatApi.writeHeaderStart(parcel, 20293);
        ChatApi.writeParcelableField(parcel, 1, this.key, parcelFlags);
        ChatApi.writeStringField(parcel, 2, this.label);
        // Field 3 gets a header whose size is 4, the byte count of the int written next.
        ChatApi.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ChatApi.writeHeaderEnd(parcel, headerStart);
    }
}
