package unnamed;

/** A toolbar's labelled item under its short name: {@code kw.f.c(..)} composes one. */
public final class kw {
    public static final kw f = new kw();

    private static final int ITEM_KEY = 1655033105;

    private kw() {
    }

    /**
     * A clickable item of a toolbar row: its content (an icon) over its label; a tap calls onClick
     * while enabled. The scope is the row's, which the item needs nothing of.
     */
    public void c(String label, Boolean enabled, Object scope, ComposableContent content, ActionCallback3 onClick,
            vh1 ui, int changed) {
        Composer composer = (Composer) ui;
        composer.startReplaceGroup(ITEM_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.CENTER,
                composer, 0), ModifierKt.clickable(PaddingKt.padding(EmptyModifier.INSTANCE, 8f), enabled, label, null, onClick, 0));
        content.invoke(composer, 0);
        TextComposable.text(label, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, type.labelSmall,
                composer, 0, 0, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
