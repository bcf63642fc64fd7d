package unnamed;

/**
 * The colours of a navigation bar item ({@link IgNotesContentRenderer}): the content colour of its
 * icon and label when selected, when not, and when disabled.
 */
public final class ContentState {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledColor;

    public ContentState(long selectedColor, long unselectedColor, long disabledColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledColor = disabledColor;
    }

    /** The content colour for the item's state; a disabled item takes the disabled colour, selected or not. */
    public long color(boolean selected, boolean enabled) {
        return !enabled ? disabledColor : selected ? selectedColor : unselectedColor;
    }
}
