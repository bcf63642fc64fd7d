package unnamed;

import java.util.ArrayList;

/**
 * The voice-message bubble of the karaoke player: its {@link #bounds} {x, y, width, height}, the
 * play button's {@link #thumb} {x, y, radius}, the level bars ({@link #segments}, each {x, top,
 * bottom}, {@link #radius} wide) over the {@link #range} {left, right}, and the duration
 * {@link #label} {right, centre y, size}.
 */
public final class KaraokeShape {
    public final double[] bounds;
    public final double[] thumb;
    public final double radius;
    public final ArrayList segments;
    public final double[] range;
    public final double[] label;

    public KaraokeShape(double[] bounds, double[] thumb, double radius, ArrayList segments, double[] range, double[] label) {
        this.bounds = bounds;
        this.thumb = thumb;
        this.radius = radius;
        this.segments = segments;
        this.range = range;
        this.label = label;
    }
}
