package unnamed;

/** The layout-node companion under the name the support screens touch it by; see {@link Logger#companion}. */
public final class UiNodeHolder {
    public static final Logger companion = Logger.companion;

    private UiNodeHolder() {
    }
}
