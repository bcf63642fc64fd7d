package unnamed;

/**
 * An item that a choice offers: its own label, which may be missing, and the label shown in its
 * place then (StateUpdater writes one of them, or the whole item, into a state).
 */
public final class ItemSource {
    public final String label;
    public final String defaultLabel;

    public ItemSource(String label, String defaultLabel) {
        this.label = label;
        this.defaultLabel = defaultLabel;
    }
}
