package unnamed;

/**
 * Whether a node's alignment lines were read by its parent while the parent laid out its
 * children: in the layout running now ({@link #current}) and in the one before it
 * ({@link #previous}).
 */
public final class AlignmentFlags {
    /** The parent read the lines during the current layout. */
    public boolean current;
    /** The parent read the lines during the previous layout. */
    public boolean previous;
}
