package unnamed;

/**
 * The scope of a box's content under the name some sheets and overlays use for it; see
 * {@link BoxScope}.
 */
public interface SpacerHolder extends BoxScope {
}
