package unnamed;

import java.util.List;

/**
 * One assistant icon on its 24-unit grid: the path data drawn as strokes, the path data drawn as
 * fills, and the filled dots ({@link IconDot}).
 */
public final class IconSpec {
    public final List strokes;
    public final List fills;
    public final List circles;

    public IconSpec(List strokes, List fills, List circles) {
        this.strokes = strokes;
        this.fills = fills;
        this.circles = circles;
    }
}
