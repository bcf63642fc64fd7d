/*
 * A parcelable holding one boolean. Equality and hashing go by that boolean, and writeToParcel
 * writes it between a header start and end as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ToggleState extends SafeParcelableBase {
    public static final Parcelable.Creator<ToggleState> CREATOR = new ParcelCreator(14);
    public boolean enabled;

    public ToggleState(boolean z) {
        // The boxed value is unboxed straight back, so the field holds the plain boolean.
        this.enabled = Boolean.valueOf(z);
    }

    public final boolean equals(Object obj) {
        // A null argument fails the instanceof check and returns false.
        if (!(obj instanceof ToggleState)) {
            return false;
        }
        ToggleState toggleState = (ToggleState) obj;
        boolean z = this.enabled;
        boolean z2 = toggleState.enabled;
        return z == z2;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed to writeHeaderEnd once the field is written.
        int start = ChatApi.writeHeaderStart(parcel, 20293);
        ChatApi.writeHeader(parcel, 1, 4);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ChatApi.writeHeaderEnd(parcel, start);
    }
}
