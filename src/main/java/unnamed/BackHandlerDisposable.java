package unnamed;

/**
 * Follows a drag that selects text: the press detector of {@link LayoutBlock} reports the down and
 * a release without a drag, its drag detector the drag's start, moves and end. Positions and
 * deltas are offsets packed into a long ({@link OffsetUtils}), relative to the node's top-left.
 */
public interface BackHandlerDisposable {
    /** A pointer went down at position. */
    void onDown(long position);

    /** The pointer that went down came up again without a drag taking the gesture. */
    void onUp();

    /** The pointer moved past the touch slop: a drag starts at the position it went down. */
    void onStart(long startPosition);

    /** The dragging pointer moved by delta since the last report. */
    void onDrag(long delta);

    /** The dragging pointer came up. */
    void onStop();

    /** The drag was cancelled (another node took the gesture, or the host cancelled it). */
    void onCancel();
}
