package unnamed;

/** Sets the layer values (fade, scale) that a show/hide's enter/exit layer draws its content with. */
public interface DrawListener {
    void apply(MutableTransformState state);
}
