package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of a list of choices shown two to a row (kind 1), for the row at the run's index: each
 * choice a card taking half the row, in the accent colour when it is the selected one; a tap hands
 * its key to the action. A last row with one choice keeps the other half empty.
 */
public final class ChunkRenderer implements Function4 {
    public final CalendarChoice choice;
    public final Action action;
    public final ValueState selected;
    public final int kind;

    public ChunkRenderer(CalendarChoice choice, Action action, ValueState selected, int kind) {
        this.choice = choice;
        this.action = action;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        List row = (List) ListUtils.chunked(choice.items, 2).get(((Number) index).intValue());
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextStyle body = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8f, true, null),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0),
                PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 4f));
        for (Object element : row) {
            ChoiceItem item = (ChoiceItem) element;
            boolean isSelected = item.key.equals(selected.getValue());
            composer.startMovableGroup(-888934983, item.key);
            Modifier cell = PaddingKt.padding(ModifierKt.clickable(UiKit.clippedBackground(
                    isSelected ? theme.selectedSurface : theme.surface, new WeightModifier(1f, true), AppTheme.mediumShape),
                    true, item.label, null, (Callback0) () -> action.invoke(item.key), 0), 12f);
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(0f, true, null),
                    VerticalAlignment.CENTER_VERTICALLY, composer, 0), cell);
            TextComposable.text(item.label, null, isSelected ? theme.accent : theme.textPrimary, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, body, composer, 0, 0, 0);
            composer.endNode();
            composer.endMovableGroup();
        }
        if (row.size() == 1) {
            composer.startReplaceGroup(-888934984);
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(0f, true, null),
                    VerticalAlignment.CENTER_VERTICALLY, composer, 0), new WeightModifier(1f, true));
            composer.endNode();
            composer.endReplaceGroup();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
