package unnamed;

/** The transition of a show/hide, as its enter/exit layer ({@link CachedDrawElement}) names it; {@link ff4} is one. */
public interface ShapeType {
}
