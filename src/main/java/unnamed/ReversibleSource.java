package unnamed;

/** An image load that succeeded; reversed when its placeholder was the cached image, so no fade-in from it is needed. */
public abstract class ReversibleSource extends unnamed.crossfade.SeekableSourceBase {
    public boolean reversed;
}
