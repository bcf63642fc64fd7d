package unnamed;

/**
 * One queued placement step of a layout: a placement block keeps such steps in lists and, while
 * it places its content, hands each the {@link CanvasScope} to put its child through.
 */
public interface PrimaryObserver {

    /** Places this step's content through the given placement scope. */
    void apply(CanvasScope scope);
}
