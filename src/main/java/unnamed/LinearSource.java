package unnamed;

/** An image load that failed (its error image is shown). */
public abstract class LinearSource extends unnamed.crossfade.SeekableSourceBase {
}
