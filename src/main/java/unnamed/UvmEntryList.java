/*
 * Parcelable list of UvmEntry values that can be written as JSON or to a Parcel, and that compares
 * without regard to order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class UvmEntryList extends SafeParcelableBase {
    public static final Parcelable.Creator<UvmEntryList> CREATOR = new ParcelCreator(8);
    public final List entries;

    public UvmEntryList(ArrayList arrayList) {
        this.entries = arrayList;
    }

    public final JSONArray toJsonArray() {
        try {
            JSONArray jSONArray = new JSONArray();
            // A null list gives an empty array, not null.
            if (this.entries == null) {
                return jSONArray;
            }
            for (int i = 0; i < this.entries.size(); i++) {
                UvmEntry uvmEntry = (UvmEntry) this.entries.get(i);
                JSONArray jSONArray2 = new JSONArray();
                // Each entry becomes a three-element array holding verificationMethod,
                // keyProtectionType and matcherProtectionType, placed at the entry's own index.
                jSONArray2.put(uvmEntry.verificationMethod);
                jSONArray2.put(uvmEntry.keyProtectionType);
                jSONArray2.put(uvmEntry.matcherProtectionType);
                jSONArray.put(i, jSONArray2);
            }
            return jSONArray;
        } catch (JSONException e) {
            throw new RuntimeException("Error encoding UvmEntries to JSON object", e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntryList)) {
            return false;
        }
        List list = this.entries;
        List list2 = ((UvmEntryList) obj).entries;
        if (list == null && list2 == null) {
            return true;
        }
        // Compares the lists as sets, ignoring order and duplicates, so [a, a, b] equals [b, a]. A
        // null list equals only another null list.
        if (list == null || list2 == null || !list.containsAll(list2) || !list2.containsAll(list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.entries;
        // Hashes a HashSet copy of the list, so lists that are equal under the set comparison
        // above also hash alike.
        return Arrays.hashCode(new Object[]{list == null ? null : new HashSet(list)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ChatApi.writeHeaderStart(parcel, 20293);
        // The entries are written as field 1, between the header start and end markers.
        ChatApi.writeList(parcel, 1, this.entries);
        ChatApi.writeHeaderEnd(parcel, headerStart);
    }
}
