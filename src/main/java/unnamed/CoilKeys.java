package unnamed;

/**
 * Keys of the image loader's {@link Extras}.
 */
public final class CoilKeys {

    /**
     * Present on a loader that a factory built for {@link ComponentHolder}, so a factory installed
     * after that point can tell that it came too late.
     */
    public static final String loaderKey = "image_loader.singleton";

    private CoilKeys() {
    }
}
