package unnamed;

/**
 * Description of one media track format. Only the DRM initialization data is held so far: it is
 * null for formats that are not protected.
 */
public class FormatHolder {
    /** DRM initialization data of the track, or null when the track is not encrypted. */
    public final Object drmInitData;

    public FormatHolder(Object drmInitData) {
        this.drmInitData = drmInitData;
    }
}
