package unnamed;

/** The layout-node companion ({@link Logger}) under the name the assistant's rows and icons touch it by. */
public final class NodeCompanion {
    public static final Logger INSTANCE = Logger.INSTANCE;
    public static final Logger instance = INSTANCE;

    private NodeCompanion() {
    }
}
