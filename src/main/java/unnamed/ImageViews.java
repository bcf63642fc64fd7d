package unnamed;

/** The remote image composable under the name the showcase cards use. */
public final class ImageViews {
    private ImageViews() {
    }

    /**
     * {@link ImageLoader#image}: the image at url over the modifier's bounds, cropped to them (the
     * cards' content scale).
     */
    public static void renderImage(String url, String description, Modifier modifier, Object alignment, ConcurrencyLimiter contentScale,
            Composer composer, int changed, int defaults) {
        ImageLoader.image(url, description, modifier, null, composer);
    }
}
