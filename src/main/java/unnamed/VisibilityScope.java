package unnamed;

/**
 * The receiver a show/hide or a switched content hands its content (the enter/exit scope). The
 * plain forms run no transition that the content could join, so it carries nothing.
 */
public final class VisibilityScope {
    /** The layer values its content set for the show/hide (null: the show/hide keeps its own). */
    public MutableTransformState layerState;
}
