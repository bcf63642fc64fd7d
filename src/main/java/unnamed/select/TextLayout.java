package unnamed.select;

import android.text.Layout;

/**
 * A selection in laid-out text: the laid-out lines, the selected characters and the handle being
 * dragged, which the magnifier follows. (The project's other {@code TextLayout} is a text
 * composable's layout result.)
 */
public final class TextLayout {
    /** The text's lines as drawn. */
    public final Layout layout;
    private SelectionRange selection;
    private Direction dragging;

    public TextLayout(Layout layout) {
        this.layout = layout;
    }

    /** Selects start to end while the given handle is dragged; a null handle ends the drag. */
    public void select(SelectionRange selection, Direction dragging) {
        this.selection = selection;
        this.dragging = dragging;
    }

    /** The selected characters, or null when nothing is selected. */
    public SelectionRange selectionRange() {
        return selection;
    }

    /** The handle being dragged, or null when none is. */
    public Direction direction() {
        return dragging;
    }
}
