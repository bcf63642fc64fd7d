package unnamed;

/** The colours of a filter chip: its text, icon and fill when selected, its text and icon otherwise, and both disabled. */
public final class ChipColorSet {
    public final long selectedText;
    public final long selectedIcon;
    public final long selectedContainer;
    public final long text;
    public final long icon;
    public final long disabledText;
    public final long disabledIcon;

    public ChipColorSet(long selectedText, long selectedIcon, long selectedContainer, long text, long icon,
            long disabledText, long disabledIcon) {
        this.selectedText = selectedText;
        this.selectedIcon = selectedIcon;
        this.selectedContainer = selectedContainer;
        this.text = text;
        this.icon = icon;
        this.disabledText = disabledText;
        this.disabledIcon = disabledIcon;
    }
}
