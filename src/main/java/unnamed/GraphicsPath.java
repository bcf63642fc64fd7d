package unnamed;

import android.graphics.Path;

/** A platform path that the bottom bar's icons are drawn from. */
public class GraphicsPath extends Path {
}
