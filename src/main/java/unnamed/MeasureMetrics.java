package unnamed;

/**
 * The extent of a measured range along one axis: where it starts and ends, its whole size and how
 * far it is offset (scrolled) into that size.
 *
 * @param start  the start edge of the visible part
 * @param end    the end edge of the visible part
 * @param size   the whole size of the content
 * @param offset how far the visible part is moved into the content
 */
public record MeasureMetrics(float start, float end, int size, int offset) {
}
