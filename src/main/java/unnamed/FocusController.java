package unnamed;

/**
 * The screen's focus: the focus target at its root (a {@link DefaultNode}), where a focus search
 * that found no other target ends ({@link TaskRunner3} kind 14).
 */
public final class FocusController {
    public final DefaultNode rootElement = new DefaultNode(0, null, 3);
}
