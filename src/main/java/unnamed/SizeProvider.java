package unnamed;

import android.graphics.Canvas;

/**
 * Content that {@link SizedPainter} paints: it has a size of its own in pixels and draws itself
 * onto a canvas at that size, from the canvas origin.
 */
public interface SizeProvider {
    /** The content's width in pixels; zero or less when it has no width of its own. */
    int width();

    /** The content's height in pixels; zero or less when it has no height of its own. */
    int height();

    /** Draws the content at its own size onto the canvas, from the canvas origin. */
    void draw(Canvas canvas);
}
