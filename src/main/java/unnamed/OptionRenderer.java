package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One cell of an option grid, for the item at the run's index, by kind:
 * <ul>
 * <li>1: a choice of one option group (the group is a {@link ChoiceItem}: its key names the
 * setting): selected when the selections give the group this choice's key; a tap hands the
 * callback the selections with this choice set for the group, then closes the group's editor
 * (its state back to null);</li>
 * <li>2: a caption style template: its name over the sample text in the template's colour, bold
 * when the caption layout is; framed in the accent colour when it is the template of the chosen
 * style; a tap hands the template to the callback.</li>
 * </ul>
 */
public final class OptionRenderer implements Function4 {
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ValueState state;
    public final int kind;

    public OptionRenderer(List options, Map selections, ChoiceItem group, Callback callback, ValueState editor, int kind) {
        this.items = options;
        this.first = selections;
        this.second = group;
        this.third = callback;
        this.state = editor;
        this.kind = kind;
    }

    public OptionRenderer(List templates, String sampleText, Callback callback, SubtitleStyle layout, ValueState style, int kind) {
        this.items = templates;
        this.first = sampleText;
        this.second = callback;
        this.third = layout;
        this.state = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        Object item = items.get(((Number) index).intValue());
        if (kind == 1) {
            ChoiceItem option = (ChoiceItem) item;
            Map selections = (Map) first;
            String group = ((ChoiceItem) second).key;
            Callback callback = (Callback) third;
            ChoiceRows.draw(option, option.key.equals(selections.get(group)), () -> {
                Map picked = new LinkedHashMap(selections);
                picked.put(group, option.key);
                callback.invoke(picked);
                state.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        }
        SubTemplate template = (SubTemplate) item;
        Callback callback = (Callback) second;
        SubtitleStyle layout = (SubtitleStyle) third;
        ListItem chosen = (ListItem) state.getValue();
        boolean isSelected = chosen != null && template.key.equals(chosen.template);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier card = PaddingKt.padding(ModifierKt.clickable(ModifierKt.border(UiKit.clippedBackground(
                isSelected ? theme.selectedSurface : theme.card, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), AppTheme.mediumShape),
                isSelected ? 2f : 1f, isSelected ? theme.accent : theme.outline, AppTheme.smallShape),
                true, template.name, null, (Callback0) () -> callback.invoke(template), 0), 8f);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(6f, true, null),
                HorizontalAlignment.START, composer, 0), card);
        TextComposable.text(template.name, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                type.labelMedium, composer, 0, 0, 0);
        TextComposable.text((String) first, PaddingKt.padding(UiKit.clippedBackground(ColorValue.BLACK,
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), AppTheme.smallShape), 8f),
                ColorParser.parse(template.style.color), 0L, layout.bold != 0 ? FontWeight.BOLD : FontWeight.NORMAL, null, 0L,
                new TextAlign(3), 0L, 0, true, 2, 0, type.bodyMedium, composer, 0, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
