/*
 * Immutable value holding an image together with optional token, checking flag, refused text,
 * warnings and minor flag, built through a bitmask constructor that fills in defaults. equals,
 * hashCode and toString each cover all six fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PhotoSlot {
    public final ImageData image;
    public final String token;
    public final boolean checking;
    public final String refused;
    public final List warnings;
    public final boolean minor;

    /**
     * Each set bit of i replaces an argument with a default: 2 makes token null, 8 makes refused
     * null, 16 makes warnings EmptyList.INSTANCE and 32 makes minor false. checking has no
     * argument: it is true only when bit 4 is set. For example, i = 6 gives a null token and
     * checking true.
     */
    public PhotoSlot(ImageData image, String str, String str2, ArrayList warnings, boolean z2, int i) {
        String str3 = (i & 2) != 0 ? null : str;
        boolean z3 = (i & 4) != 0;
        String str4 = (i & 8) != 0 ? null : str2;
        List list = (i & 16) != 0 ? EmptyList.INSTANCE : warnings;
        boolean z4 = (i & 32) != 0 ? false : z2;
        this.image = image;
        this.token = str3;
        this.checking = z3;
        this.refused = str4;
        this.warnings = list;
        this.minor = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoSlot)) {
            return false;
        }
        PhotoSlot photoSlot = (PhotoSlot) obj;
        // warnings is compared with its own equals, so it must not be null. image, token and
        // refused go through ErrorMapper.objectsEqual.
        return ErrorMapper.objectsEqual(this.image, photoSlot.image) && ErrorMapper.objectsEqual(this.token, photoSlot.token) && this.checking == photoSlot.checking && ErrorMapper.objectsEqual(this.refused, photoSlot.refused) && this.warnings.equals(photoSlot.warnings) && this.minor == photoSlot.minor;
    }

    @Override
    public final int hashCode() {
        // image is hashed without a null check, while a null token or refused adds 0. The fields
        // are folded in declaration order with the multiplier 31.
        int iHashCode = this.image.hashCode() * 31;
        String str = this.token;
        int iF = HashUtils.hashBoolean((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.checking);
        String str2 = this.refused;
        return Boolean.hashCode(this.minor) + HashUtils.mixObject((iF + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.warnings);
    }

    @Override
    public final String toString() {
        ImageData str = this.image;
        String str2 = this.token;
        boolean z = this.checking;
        String str3 = this.refused;
        List str4 = this.warnings;
        boolean z2 = this.minor;
        StringBuilder sb = new StringBuilder("PhotoSlot(image=");
        sb.append(str);
        sb.append(", token=");
        sb.append(str2);
        sb.append(", checking=");
        sb.append(z);
        sb.append(", refused=");
        sb.append(str3);
        sb.append(", warnings=");
        sb.append(str4);
        sb.append(", minor=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
