package unnamed;

/**
 * The axis of a scrollable or draggable under the name its first callers use: {@link Orientation}
 * is the one implementation, and its constants stand here as {@code fx2.Vertical} and
 * {@code fx2.Horizontal}.
 */
public interface fx2 {
    fx2 Vertical = Orientation.Vertical;
    fx2 Horizontal = Orientation.Horizontal;
}
