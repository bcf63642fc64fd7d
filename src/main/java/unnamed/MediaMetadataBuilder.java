package unnamed;

/**
 * Collects media metadata fields that metadata entries contribute, before they are turned into
 * an immutable metadata value.
 */
public class MediaMetadataBuilder {
    /** Picture type used for front covers; a picture of this type replaces any other artwork. */
    public static final int PICTURE_TYPE_FRONT_COVER = 3;

    public byte[] artworkData;
    public Integer artworkDataType;

    /**
     * Sets the artwork unless artwork is already set and neither the new picture is a front cover
     * nor the current one is missing its type: front covers win over other pictures.
     */
    public MediaMetadataBuilder setArtwork(byte[] data, int pictureType) {
        if (this.artworkData == null || pictureType == PICTURE_TYPE_FRONT_COVER
                || !Integer.valueOf(PICTURE_TYPE_FRONT_COVER).equals(this.artworkDataType)) {
            this.artworkData = data.clone();
            this.artworkDataType = pictureType;
        }
        return this;
    }
}
