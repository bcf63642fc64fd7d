package unnamed;

/** A horizontal alignment under its short name; {@link HorizontalAlignment} is one. */
public interface ty {
}
