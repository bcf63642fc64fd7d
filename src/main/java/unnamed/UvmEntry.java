package unnamed;

import android.os.Parcel;

/**
 * One user verification method entry of a {@link UvmEntryList}: the verification method, and the
 * key and matcher protection types, parcelled as fields 1 to 3 of a SafeParcel object.
 */
public final class UvmEntry extends SafeParcelableBase {
    public final int verificationMethod;
    public final short keyProtectionType;
    public final short matcherProtectionType;

    public UvmEntry(int verificationMethod, short keyProtectionType, short matcherProtectionType) {
        this.verificationMethod = verificationMethod;
        this.keyProtectionType = keyProtectionType;
        this.matcherProtectionType = matcherProtectionType;
    }

    /** Each value is written as a 4-byte int field. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ChatApi.writeHeaderStart(parcel, 20293);
        ChatApi.writeHeader(parcel, 1, 4);
        parcel.writeInt(verificationMethod);
        ChatApi.writeHeader(parcel, 2, 4);
        parcel.writeInt(keyProtectionType);
        ChatApi.writeHeader(parcel, 3, 4);
        parcel.writeInt(matcherProtectionType);
        ChatApi.writeHeaderEnd(parcel, start);
    }
}
