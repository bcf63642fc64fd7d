package unnamed;

import java.util.Arrays;

/**
 * An image the user picked or shared: its MIME type (such as "image/jpeg") and the encoded file
 * bytes, which are uploaded as they are.
 */
public final class ImageData {
    public final String mimeType;
    public final byte[] bytes;
    /** The same type and bytes under the names the upload code reads. */
    public final String mime;
    public final byte[] data;

    public ImageData(String mimeType, byte[] bytes) {
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.mime = mimeType;
        this.data = bytes;
    }

    /** Equal when the type and every byte match, so two reads of the same file are one image. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageData)) {
            return false;
        }
        ImageData image = (ImageData) other;
        return ErrorMapper.objectsEqual(this.mimeType, image.mimeType) && Arrays.equals(this.bytes, image.bytes);
    }

    @Override
    public int hashCode() {
        return (this.mimeType == null ? 0 : this.mimeType.hashCode()) * 31 + Arrays.hashCode(this.bytes);
    }

    /** Names the type and the byte count only; the bytes themselves are too long to print. */
    @Override
    public String toString() {
        return "ImageData(mimeType=" + this.mimeType + ", bytes=" + (this.bytes == null ? 0 : this.bytes.length) + " bytes)";
    }
}
