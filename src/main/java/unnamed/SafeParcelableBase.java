package unnamed;

import android.os.Parcelable;

/**
 * Base of the values parcelled in the SafeParcel layout that ChatApi writes and reads: an object
 * header carrying the object's length, then numbered fields, so a reader can skip fields it does
 * not know.
 */
public abstract class SafeParcelableBase implements Parcelable {
    /** These parcels never carry file descriptors. */
    @Override
    public int describeContents() {
        return 0;
    }
}
