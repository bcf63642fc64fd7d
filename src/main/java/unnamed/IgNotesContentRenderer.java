package unnamed;

/**
 * One item of a bottom navigation bar, in the bar's row: the icon over the label, centred, the whole
 * item a click target with an equal share of the row. Icon and label take the colours' content
 * colour for the item's state; the label shows when the item is selected or alwaysShowLabel is set.
 * {@link IgNotesContentLambda} runs it again when what it read changes.
 */
public final class IgNotesContentRenderer {
    private static final int ITEM_KEY = -1419576100;

    public static void draw(ModuleContext row, boolean selected, ActionCallback3 onClick, ComposableContent icon,
            Modifier modifier, boolean enabled, Action2 label, boolean alwaysShowLabel, ContentState colors,
            Composer composer, int changed) {
        composer.startRestartGroup(ITEM_KEY);
        composer.startProviders(new ProvidedLocal[] {ColorSchemeResolver.localContentColor.provides(
                new ColorValue(colors.color(selected, enabled)))});
        Modifier item = ModifierKt.clickable(row.weight(modifier, 1f, true), enabled, null, null, onClick, 0);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.CENTER,
                HorizontalAlignment.CENTER, composer, 0), PaddingKt.padding(item, 0f, 12f));
        icon.invoke(composer, 0);
        composer.startReplaceGroup(label != null && (selected || alwaysShowLabel) ? 1 : 0);
        if (label != null && (selected || alwaysShowLabel)) {
            label.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endProviders();
        composer.endRestartGroup().block = new IgNotesContentLambda(row, selected, onClick, icon, modifier, enabled,
                label, alwaysShowLabel, colors, changed);
    }
}
