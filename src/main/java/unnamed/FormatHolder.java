package unnamed;

/**
 * Description of one media track format. Only the DRM initialization data is held so far: it is
 * null for formats that are not protected.
 */
public class FormatHolder {
    /** DRM initialization data of the track, or null when the track is not encrypted. */
    public final Object drmInitData;
    /** The MIME type of the track's samples (for metadata, which decoder reads them), or null. */
    public String sampleMimeType;
    /** What to add to the times of the track's subsamples; Long.MAX_VALUE when they are not relative. */
    public long subsampleOffsetUs = Long.MAX_VALUE;

    /** The video's height in pixels; -1 while unknown or for other tracks. */
    public int height = -1;

    public FormatHolder(Object drmInitData) {
        this.drmInitData = drmInitData;
    }
}
