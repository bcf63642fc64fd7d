package unnamed;

/**
 * The receiver a show/hide or a switched content hands its content: whether the content is the
 * shown one. The plain form shows content only while it is, so it reads true while composed.
 */
public final class VisibilityScope {
    public final boolean visible;

    public VisibilityScope(boolean visible) {
        this.visible = visible;
    }
}
