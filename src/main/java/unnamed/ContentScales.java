package unnamed;

/** Image scale modes under the name some item renderers use; see {@link ScaleModes}. */
public final class ContentScales {
    public static final ContentScale crop = ScaleModes.CROP;

    private ContentScales() {
    }

    /** {@link #crop} under the name the template editor's cover uses. */
    public static final ContentScale CROP = ScaleModes.CROP;
}
