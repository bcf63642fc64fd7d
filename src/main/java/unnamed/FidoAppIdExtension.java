/*
 * Parcelable value holding one non-null app id string. Equality and hash depend only on that
 * string, toString wraps it in a fixed label, and writeToParcel writes it as field 2 between a
 * header start and end, with CREATOR built as ParcelCreator(28).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class FidoAppIdExtension extends SafeParcelableBase {
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new ParcelCreator(28);
    public final String appId;

    public FidoAppIdExtension(String str) {
        // A null id throws NullPointerException here, so appId is never null and equals can call
        // it directly.
        Objects.requireNonNull(str);
        this.appId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FidoAppIdExtension)) {
            return false;
        }
        return this.appId.equals(((FidoAppIdExtension) obj).appId);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array of appId, which agrees with equals since both use only that
        // field.
        return Arrays.hashCode(new Object[]{this.appId});
    }

    @Override
    public final String toString() {
        return CanvasRestore.finish(new StringBuilder("FidoAppIdExtension{appid='"), this.appId, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from writeHeaderStart is handed to writeHeaderEnd after the single string
        // field is written, so any new field belongs between the two calls.
        int headerStart = ChatApi.writeHeaderStart(parcel, 20293);
        ChatApi.writeStringField(parcel, 2, this.appId);
        ChatApi.writeHeaderEnd(parcel, headerStart);
    }
}
