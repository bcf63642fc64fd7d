package unnamed;

/**
 * A modifier node that reads composition locals: the values provided where its layout node was
 * composed (see {@link ComposeVoiceUiHelpers#readCompositionLocal}). It has no members of its own;
 * it only marks the kind of node.
 */
public interface LocalReader {
}
