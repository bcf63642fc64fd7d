package unnamed;

/**
 * A horizontal alignment under the type name some screens declare it with; the same as a
 * {@link HorizontalAlignment}.
 */
public interface HorizontalAlign extends HorizontalAlignment {
    HorizontalAlign START = (size, space, direction) -> HorizontalAlignment.START.align(size, space, direction);
    HorizontalAlign CENTER = (size, space, direction) -> HorizontalAlignment.CENTER.align(size, space, direction);
}
