package unnamed;

/**
 * The layout-node companion that screens touch before they emit a node of their own (the first
 * commit names it Logger): it gives the factory the composer uses to make the node.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;
    public static final Logger DEFAULT = INSTANCE;
    public static final Logger companion = INSTANCE;

    /** Makes the layout nodes; the same as {@link LayoutNode#CONSTRUCTOR}. */
    public final NodeFactory constructor = LayoutNode.CONSTRUCTOR;

    private Logger() {
    }

    // The motion template editor's names (settings).
    /** {@link #INSTANCE} under the name the template editor touches. */
    public static final Logger sink = INSTANCE;
}
