package unnamed;

/** The font family a text field's text is drawn in; null keeps the style's own. */
public final class FontSetting {
    public final Object fontFamily;

    public FontSetting(Object fontFamily) {
        this.fontFamily = fontFamily;
    }

    /** The style with this font family in place of its own. */
    public TextStyle apply(TextStyle style) {
        return TextStyle.copy(style, 0L, 0L, null, fontFamily, 0L, null, null, 0, 0, 0L, null, 0);
    }
}
