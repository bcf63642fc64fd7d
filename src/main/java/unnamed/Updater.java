package unnamed;

/** A layout node's value set through its setter; see {@link StateUtils#setNodeValue}. */
public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        StateUtils.setNodeValue(setter, composer, value);
    }
}
