package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The descriptive metadata of a media item, fixed from a {@link MediaMetadataBuilder}: so far the
 * artwork picture and its type. {@link #toBuilder} starts a changed copy. Equal when the artwork
 * bytes and type are equal.
 */
public final class MediaMetadata {
    /** Metadata with nothing set. */
    public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());

    /** The artwork picture's bytes, or null when there is none. */
    public final byte[] artworkData;
    /** The artwork's picture type (3 for a front cover), or null when unknown. */
    public final Integer artworkDataType;

    public MediaMetadata(MediaMetadataBuilder builder) {
        this.artworkData = builder.artworkData;
        this.artworkDataType = builder.artworkDataType;
    }

    /** Returns a builder holding this metadata's values. */
    public MediaMetadataBuilder toBuilder() {
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        builder.artworkData = artworkData;
        builder.artworkDataType = artworkDataType;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaMetadata)) {
            return false;
        }
        MediaMetadata other = (MediaMetadata) obj;
        return Arrays.equals(artworkData, other.artworkData)
                && Objects.equals(artworkDataType, other.artworkDataType);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(artworkData) + Objects.hashCode(artworkDataType);
    }
}
