package unnamed.media;

import unnamed.FormatHolder;
import unnamed.IcyMetadataDecoder;

/**
 * Makes the metadata decoder for a track's format: the app reads Icy stream metadata
 * ({@link IcyMetadataDecoder}). In unnamed the name IconHelper holds the lazy holders' markers.
 */
public final class IconHelper {
    /** The MIME type of Icy (SHOUTcast) in-band metadata. */
    public static final String ICY = "application/x-icy";
    public static final IconHelper DEFAULT = new IconHelper();

    private IconHelper() {
    }

    /** Whether a decoder can be made for {@code format}. */
    public boolean supports(FormatHolder format) {
        return ICY.equals(format.sampleMimeType);
    }

    /** The decoder for {@code format}, which {@link #supports} must accept. */
    public ItemsFetcher createDecoder(FormatHolder format) {
        if (!supports(format)) {
            throw new IllegalArgumentException("no metadata decoder for " + format.sampleMimeType);
        }
        return new IcyMetadataDecoder();
    }
}
