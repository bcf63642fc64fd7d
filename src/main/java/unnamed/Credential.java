/*
 * Holds a non-null account id and password, compares two instances by both strings, and writes
 * them through ChatApi's field writers, opening a header before the fields and closing it after
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * A saved sign-in password: the account id and its password, parcelled in ChatApi's SafeParcel
 * layout as string fields 1 and 2.
 */
public final class Credential extends SafeParcelableBase {
    public static final Parcelable.Creator<Credential> CREATOR = new ParcelCreator(7);
    public final String id;
    public final String password;

    public Credential(String id, String password) {
        // Both values are checked here so equals and hashCode can use them without null checks; a
        // null throws NullPointerException naming the field.
        this.id = Objects.requireNonNull(id, "id");
        this.password = Objects.requireNonNull(password, "password");
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Credential)) {
            return false;
        }
        Credential other = (Credential) obj;
        return id.equals(other.id) && password.equals(other.password);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{id, password});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be handed to writeHeaderEnd after the last field, so
        // any new field goes between these two calls.
        int headerStart = ChatApi.writeHeaderStart(parcel, 20293);
        ChatApi.writeStringField(parcel, 1, id);
        ChatApi.writeStringField(parcel, 2, password);
        ChatApi.writeHeaderEnd(parcel, headerStart);
    }
}
