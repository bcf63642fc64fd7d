package unnamed;

import unnamed.anchored.StateHolder;

/**
 * A modal bottom sheet's state over its anchored drag: the value it rests at among its anchors,
 * and the moves that its accessibility actions (expand, collapse) ask for. A move goes straight to
 * its anchor, as animated values here go to their target at once.
 */
public final class ExpandViewModel {
    /** The sheet's anchored drag: its anchors, its offset and the value it rests at. */
    public final StateHolder stateHolder;

    public ExpandViewModel(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** Moves the sheet to value's anchor and rests it there; a value without an anchor leaves it. */
    public void settle(SheetValue value) {
        float position = stateHolder.getAnchors().positionOf(value);
        if (!Float.isNaN(position)) {
            stateHolder.offset.setFloatValue(position);
            stateHolder.setContent(value);
        }
    }
}
