package unnamed;

/**
 * The colours of a text field (packed colour longs): the text, the fill behind it, the outline or
 * indicator line, and the placeholder and label, each for the focused and the resting field, plus
 * the disabled text and the error outline.
 */
public final class FieldColors {
    public final long focusedText;
    public final long unfocusedText;
    public final long disabledText;
    public final long focusedContainer;
    public final long unfocusedContainer;
    public final long focusedIndicator;
    public final long unfocusedIndicator;
    public final long errorIndicator;
    public final long placeholder;
    public final long focusedLabel;
    public final long unfocusedLabel;

    public FieldColors(long focusedText, long unfocusedText, long disabledText, long focusedContainer,
            long unfocusedContainer, long focusedIndicator, long unfocusedIndicator, long errorIndicator,
            long placeholder, long focusedLabel, long unfocusedLabel) {
        this.focusedText = focusedText;
        this.unfocusedText = unfocusedText;
        this.disabledText = disabledText;
        this.focusedContainer = focusedContainer;
        this.unfocusedContainer = unfocusedContainer;
        this.focusedIndicator = focusedIndicator;
        this.unfocusedIndicator = unfocusedIndicator;
        this.errorIndicator = errorIndicator;
        this.placeholder = placeholder;
        this.focusedLabel = focusedLabel;
        this.unfocusedLabel = unfocusedLabel;
    }

    /**
     * The app's field colours from a theme: primary text on the inset surface colour, the accent
     * outline and label while focused, the border colour and muted label at rest, danger on error.
     */
    public static FieldColors fromTheme(ThemeEntry theme) {
        return new FieldColors(theme.textPrimary, theme.textPrimary, theme.textMuted, theme.surfaceAlt,
                theme.surfaceAlt, theme.accent, theme.border, theme.danger, theme.textMuted, theme.accent,
                theme.textSecondary);
    }

    /** The text colour for the field's state. */
    public long text(boolean enabled, boolean focused) {
        return !enabled ? disabledText : focused ? focusedText : unfocusedText;
    }

    /** The outline (or indicator) colour for the field's state. */
    public long indicator(boolean isError, boolean focused) {
        return isError ? errorIndicator : focused ? focusedIndicator : unfocusedIndicator;
    }
}
