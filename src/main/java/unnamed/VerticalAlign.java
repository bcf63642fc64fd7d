package unnamed;

/**
 * A vertical alignment under the type name some screens declare it with; the same as a
 * {@link VerticalAlignment}.
 */
public interface VerticalAlign extends VerticalAlignment {
    VerticalAlign CENTER_VERTICALLY = (size, space) -> VerticalAlignment.CENTER_VERTICALLY.align(size, space);
}
