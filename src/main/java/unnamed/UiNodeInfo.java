package unnamed;

/** The layout-node companion ({@link Logger}) under the name ScreenContentLambda touches it by. */
public final class UiNodeInfo {
    public static final Logger COMPANION = Logger.INSTANCE;

    private UiNodeInfo() {
    }
}
