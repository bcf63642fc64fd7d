package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A colour menu row's text (kind 6): the option's label, in the accent while it is the selected one. */
public final class HighlightAction implements Function2 {
    private final LabeledOption option;
    private final boolean selected;

    public HighlightAction(int kind, LabeledOption option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextComposable.text(option.label, null, selected ? theme.accent : theme.textPrimary, 0L, null, null, 0L, null, 0L,
                0, false, 1, 0, ((ThemeState) ((Composer) composer).consume(ThemeKey.LOCAL)).bodyStyle, (Composer) composer,
                0, 0, 0);
        return Unit.INSTANCE;
    }
}
