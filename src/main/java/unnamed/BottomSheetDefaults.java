package unnamed;

/**
 * The defaults of the app's bottom sheets that callers pass when they give none of their own: the
 * drag handle drawn at the top of a sheet.
 */
public final class BottomSheetDefaults {
    public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();

    /** Width of the handle when the caller passes 0. */
    static final float HANDLE_WIDTH = 32f;
    /** Height of the handle when the caller passes 0. */
    static final float HANDLE_HEIGHT = 4f;
    /** Space above and below the handle. */
    static final float HANDLE_PADDING = 22f;

    private BottomSheetDefaults() {
    }

    /**
     * The drag handle: a small bar for the top of a sheet (the sheet places it), in the shape (fully
     * rounded when null) and colour (the theme's muted text colour at 40 percent when 0 or unspecified)
     * given, width × height in dp (32 × 4 when 0), with space above and below it.
     */
    public void dragHandle(Modifier modifier, float width, float height, ShapeParams shape, long color,
            Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        ShapeParams handleShape = shape != null ? shape : ShapeParams.CIRCLE;
        long handleColor = color != 0L && ColorValue.isSpecified(color)
                ? color : ColorValue.withAlpha(0.4f, ThemePresets.getCurrentTheme().textMuted);
        Modifier bar = SizeModifiers.size(PaddingKt.padding(base, 0f, HANDLE_PADDING),
                width > 0f ? width : HANDLE_WIDTH, height > 0f ? height : HANDLE_HEIGHT);
        DrawHelper.box(ModifierKt.background(ModifierKt.clip(bar, handleShape), handleColor, handleShape),
                composer, changed);
    }
}
