package unnamed;

/**
 * A text field's input state as its effects see it: the keyboard format, the callbacks that take
 * edits (primary) and keyboard actions (secondary), and the input session while one is open.
 */
public final class LegacyTextFieldState {
    public final TextFormat format;
    public final SlotContent primary;
    public final SlotContent secondary;
    public Subscription job;
    public boolean attached;
    /** The range a pending select gesture would pick, shown highlighted until it ends. */
    public PackedSize selectionPreviewHighlight = PackedSize.EMPTY;
    /** The range a pending delete gesture would remove, shown highlighted until it ends. */
    public PackedSize deletionPreviewHighlight = PackedSize.EMPTY;
    /** The field's text as last laid out, and where the field lies, once it has been placed. */
    public LineMetrics layoutResult;
    public LayoutCoordinates coordinates;
    /** The paint of the field's highlights, and the selection's colour (a packed {@link ColorValue}). */
    public final android.graphics.Paint highlightPaint = new android.graphics.Paint();
    public long selectionColor = ColorValue.fromArgb(0x6633B5E5L);

    public LegacyTextFieldState(TextFormat format, SlotContent primary, SlotContent secondary) {
        this.format = format;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The field is placed in a window (a session can only be opened then). */
    public boolean isAttached() {
        return attached;
    }

    public void setSelectionPreviewHighlight(PackedSize range) {
        this.selectionPreviewHighlight = range;
    }

    public void setDeletionPreviewHighlight(PackedSize range) {
        this.deletionPreviewHighlight = range;
    }

    /** Applies edit commands to the field's value (the hardware-key edits of {@link RequestSubmitter}). */
    public final ChainBuilder processor = new ChainBuilder();
}
