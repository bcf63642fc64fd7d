/*
 * Immutable value describing a file by uri, name, byte size and MIME type, with equality, hashing
 * and text form over all four fields.
 */
package unnamed;

import android.net.Uri;

public final class MotionFile {
    public final Uri uri;
    public final String name;
    public final long size;
    public final String mime;

    public MotionFile(Uri uri, String name, long size, String mime) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mime = mime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MotionFile) {
                MotionFile motionFile = (MotionFile) obj;
                // mime is compared with its own equals, so a null mime throws. uri and name go
                // through ErrorMapper.objectsEqual.
                if (ErrorMapper.objectsEqual(this.uri, motionFile.uri) && ErrorMapper.objectsEqual(this.name, motionFile.name) && this.size == motionFile.size && this.mime.equals(motionFile.mime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in declaration order and adds the mime hash last.
        // uri and mime are dereferenced directly, so both must be non-null.
        int hash = HashUtils.hashLong(HashUtils.hashString(this.uri.hashCode() * 31, 31, this.name), 31, this.size);
        return this.mime.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MotionFile(uri=" + this.uri + ", name=" + this.name + ", size=" + this.size + ", mime=" + this.mime + ")";
    }
}
