package unnamed.crossfade;

/**
 * The outcome of an image load that a transition shows ({@code TimedAnimationRunner}): a
 * {@code ReversibleSource} when it loaded, a {@code LinearSource} when it failed. (The name
 * {@code unnamed.SeekableSourceBase} is a shared flow's slot.)
 */
public abstract class SeekableSourceBase {
    /** A part of the image still to come, or null once the image is whole. */
    public abstract Object pending();

    /** What the load was asked for. */
    public abstract unnamed.SourceConfig config();
}
