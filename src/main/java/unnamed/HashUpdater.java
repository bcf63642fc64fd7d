package unnamed;

/** The node's key-hash step under the name the support screens use; see {@link CanvasRestore#setKeyHash}. */
public final class HashUpdater {
    private HashUpdater() {
    }

    public static void applyKeyHash(int hash, Composer composer, SlotKey setter, Composer nodeComposer) {
        CanvasRestore.setKeyHash(hash, composer, setter, nodeComposer);
    }
}
