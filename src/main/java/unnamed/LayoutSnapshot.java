package unnamed;

import android.text.Layout;

/** One layout of a text field's shown text (a platform text layout), for placing its cursor. */
public final class LayoutSnapshot {
    public final Layout layout;

    public LayoutSnapshot(Layout layout) {
        this.layout = layout;
    }

    /**
     * The cursor's rectangle before the character at offset (past the end: after the last one):
     * zero wide at the character's start, from the top to the bottom of its line.
     */
    public BoundsRect boundsFor(int offset) {
        int clamped = Math.max(0, Math.min(offset, layout.getText().length()));
        int line = layout.getLineForOffset(clamped);
        float x = layout.getPrimaryHorizontal(clamped);
        return new BoundsRect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
