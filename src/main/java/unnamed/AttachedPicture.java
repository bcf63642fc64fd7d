/*
 * Holds one picture record read from a binary stream. readFrom pulls each field in a fixed order,
 * with length prefixes for the strings and the data, and builds an instance with final fields.
 * setCallback hands that instance to a MediaMetadataBuilder as artwork. equals and hashCode cover
 * all eight fields, and both treat the picture data by its byte content.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class AttachedPicture implements ImageSource {
    public final int colorCount;
    public final int colorDepth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    public AttachedPicture(int i, String str, String str2, int i2, int i3, int i4, int i5, byte[] bArr) {
        this.pictureType = i;
        this.mimeType = str;
        this.description = str2;
        this.width = i2;
        this.height = i3;
        this.colorDepth = i4;
        this.colorCount = i5;
        this.pictureData = bArr;
    }

    /**
     * Reads the fields in this order: picture type, mime length and ASCII text with nulls
     * stripped, description length and UTF-8 text, width, height, colour depth, colour count, then
     * data length and bytes. Reordering any read shifts every field after it.
     */
    public static AttachedPicture readFrom(ByteReader byteReader) {
        int i = byteReader.readInt();
        int i2 = byteReader.readInt();
        String strStripNulls = StringHelper.stripNulls(byteReader.readString(i2, StandardCharsets.US_ASCII));
        int i3 = byteReader.readInt();
        String strReadString = byteReader.readString(i3, StandardCharsets.UTF_8);
        int i4 = byteReader.readInt();
        int i5 = byteReader.readInt();
        int i6 = byteReader.readInt();
        int i7 = byteReader.readInt();
        int i8 = byteReader.readInt();
        // A negative length makes this allocation throw NegativeArraySizeException before any
        // bytes are read.
        byte[] bArr = new byte[i8];
        byteReader.readFully(bArr, 0, i8);
        return new AttachedPicture(i, strStripNulls, strReadString, i4, i5, i6, i7, bArr);
    }

    @Override
    public final void setCallback(MediaMetadataBuilder mediaMetadataBuilder) {
        // Only the data bytes and the picture type reach the builder.
        mediaMetadataBuilder.setArtwork(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AttachedPicture.class != obj.getClass()) {
            return false;
        }
        AttachedPicture attachedPicture = (AttachedPicture) obj;
        // Arrays.equals compares pictureData by content, so two instances holding separate arrays
        // of the same bytes are equal.
        return this.pictureType == attachedPicture.pictureType && this.mimeType.equals(attachedPicture.mimeType) && this.description.equals(attachedPicture.description) && this.width == attachedPicture.width && this.height == attachedPicture.height && this.colorDepth == attachedPicture.colorDepth && this.colorCount == attachedPicture.colorCount && Arrays.equals(this.pictureData, attachedPicture.pictureData);
    }

    @Override
    public final int hashCode() {
        int i = ((((HashUtils.hashString(HashUtils.hashString((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;
        // The data is hashed by content, which matches the content comparison in equals.
        return Arrays.hashCode(this.pictureData) + i;
    }

    @Override
    public final String toString() {
        // The data bytes are left out of the text.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
