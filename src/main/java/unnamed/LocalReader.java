package unnamed;

/**
 * A modifier node that reads composition locals: the values provided where its layout node was
 * composed (see {@link ComposeVoiceUiHelpers#readCompositionLocal}); {@link #read} reads one for
 * any node.
 */
public interface LocalReader {
    /** The value of the local where the node's layout node was composed. */
    static Object read(ModifierNode node, LocalKey key) {
        return ComposeVoiceUiHelpers.readCompositionLocal(node, key);
    }
}
