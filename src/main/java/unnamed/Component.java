package unnamed;

/**
 * The process-wide image loader that {@link ComponentHolder} keeps once it has been built.
 */
public final class Component {
    public final ImageLoader loader;

    public Component(ImageLoader loader) {
        this.loader = loader;
    }
}
