package unnamed;

/** A decoded photo drawn in the modifier's bounds; see {@link IconSetHelper#image}. */
public final class ImageKit {
    private ImageKit() {
    }

    public static void image(DecodedImage image, String description, UiModifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        IconSetHelper.image(image.drawable, description, (Modifier) modifier, null, contentScale, 1f, null, composer, 0, 0);
    }
}
