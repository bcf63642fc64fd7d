package unnamed;

/** The content scale that the showcase cards name for their pictures. */
public final class ImageDefaults {
    /** Scales a picture to fit its box (ConcurrencyLimiter's kind 24); the cards draw theirs cropped to it. */
    public static final ConcurrencyLimiter defaultPlaceholder = new ConcurrencyLimiter(24);

    private ImageDefaults() {
    }
}
