package unnamed;

/**
 * The keys of the actions a node can offer in its semantics, each stored in a {@link Builder2}
 * as an {@link AccessibilityActionEntry} (a label and the function that runs the action).
 */
public final class SemanticsActions {
    /** Runs the node's click. */
    public static final ContentKey ON_CLICK = new ContentKey("OnClick");

    /** Runs the node's long click. */
    public static final ContentKey ON_LONG_CLICK = new ContentKey("OnLongClick");

    /** Expands a collapsible element, such as a sheet shown partly. */
    public static final ContentKey expand = new ContentKey("Expand");

    /** Collapses an expanded element to its partly shown state. */
    public static final ContentKey collapse = new ContentKey("Collapse");

    /** The element's main action beside expanding and collapsing, such as dismissing a sheet. */
    public static final ContentKey primaryAction = new ContentKey("PrimaryAction");

    private SemanticsActions() {
    }
}
