package unnamed;

import kotlin.Unit;

/** One row of a builder form, as {@link BuilderLambda} kind 0 restarts it. */
public final class ContentBuilder {
    private static final int KEY = 1529741305;

    private ContentBuilder() {
    }

    /**
     * The row: its icon (none when paint is null) and title, a tap on which hands params to onSelect; the
     * slot's content under it; and «حذف», which hands params to onRemove. changed and changed1 are the
     * caller's flags, which the row does not need.
     */
    public static void build(ContentSlot slot, String title, Modifier modifier, Callback3 onSelect, Callback3 onRemove,
            PaintHolder paint, ContentParams params, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                modifier != null ? modifier : EmptyModifier.INSTANCE);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), ModifierKt.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, title, null,
                () -> onSelect.invoke(params), 0));
        composer.startReplaceGroup(paint != null ? 1 : 0);
        if (paint != null) {
            ImageKt.Image(paint.painter, title, SizeModifiers.size(EmptyModifier.INSTANCE, 24f), paint.tint, composer, 0);
        }
        composer.endReplaceGroup();
        TextComposable.text(title, new WeightModifier(1f, true), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                type.titleSmall, composer, 0, 0, 0);
        ScrollHelper.textButton("حذف", () -> onRemove.invoke(params), null, theme.danger, true, composer, 0, 0);
        composer.endNode();
        slot.invoke(null, composer, 0);
        composer.endNode();
        composer.endRestartGroup().block = new BuilderLambda(slot, title, modifier, onSelect, onRemove, paint, params, changed, changed1);
    }
}
