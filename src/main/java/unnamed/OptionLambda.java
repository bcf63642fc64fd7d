package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A colour drop-down field's trailing part (kind 9): the chosen colour's swatch (its value a hex
 * RGB) and the arrow that opens the menu, named by the field's label.
 */
public final class OptionLambda implements Function2 {
    private final LabeledOption option;
    private final String label;

    public OptionLambda(int kind, LabeledOption option, String label) {
        this.option = option;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer ui = (Composer) composer;
        ComposerHelpers.startLayout(ui, RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment(11)),
                VerticalAlignment.CENTER_VERTICALLY, ui, 0), EmptyModifier.INSTANCE);
        if (option != null) {
            new PredicateFn(20, option).invoke(ui, 0);
        }
        ButtonBar.icon(IconSet.CHEVRON, label, Sizing.size(EmptyModifier.INSTANCE, 16.0F),
                ThemePresets.getCurrentTheme().textSecondary, ui, 0, 0);
        ui.endNode();
        return Unit.INSTANCE;
    }
}
