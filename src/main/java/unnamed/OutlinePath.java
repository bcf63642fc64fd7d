package unnamed;

/** A shape's outline as a path in pixels, which a drawing fills, strokes or clips to. */
public final class OutlinePath extends android.graphics.Path {
}
