package unnamed;

import androidx.compose.runtime.MutableState;

/** A sheet's anchors and where it is and is going among them; it starts hidden. */
public final class SheetAnchorState {
    /** The value the sheet rests at now. */
    public final MutableState currentValue = ComposerHelpers.mutableStateOf(SheetValue.Hidden);
    /** The value the sheet is moving to (its current value when it is still). */
    public final MutableState targetValue = ComposerHelpers.mutableStateOf(SheetValue.Hidden);
    private DraggableAnchors anchors = new DraggableAnchors(new java.util.LinkedHashMap());

    public DraggableAnchors getAnchors() {
        return anchors;
    }

    /** New anchors, measured from the sheet's content; the sheet goes to the value at once. */
    public void updateAnchors(DraggableAnchors anchors, SheetValue value) {
        this.anchors = anchors;
        currentValue.setValue(value);
        targetValue.setValue(value);
    }
}
