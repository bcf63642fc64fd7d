package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A labelled field that opens a picker: the label above a bordered row holding the leading
 * content, the field's content and the trailing content. The caller's modifier makes the row
 * (and what a tap on it does); the field itself only draws.
 */
public final class PickerField {
    private static final int KEY = 1521470312;

    /** Trailing content of a picker field: the arrow, pointing up while the picker is open. */
    public static final ComposableContent DROPDOWN_ARROW = new ComposableContent(KEY + 1, false,
            (Function3) (expanded, composer, changed) -> {
                DropdownArrow.INSTANCE.show((Boolean) expanded, null, (Composer) composer, 0);
                return Unit.INSTANCE;
            });

    private PickerField() {
    }

    /**
     * Shows the field. leading may be null (nothing before the content); trailing is given the
     * expanded flag. While expanded the row's border takes the accent colour. A null modifier is
     * taken as none.
     */
    public static void field(String label, boolean expanded, Modifier modifier, ComposableContent leading,
            ComposableContent trailing, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ShapeParams shape = ThemePresets.cardShape;
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(6f, true,
                new AlignmentLambda(11)), HorizontalAlignment.START, composer, 0), EmptyModifier.INSTANCE);
        TextComposable.text(label, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.labelMedium, composer, 0, 0, 0);
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Modifier row = PaddingKt.padding(ModifierKt.border(ModifierKt.background(base, theme.surfaceAlt, shape), 1f,
                expanded ? theme.accent : theme.border, shape), 12f, 8f);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(12f, true,
                new AlignmentLambda(11)), VerticalAlignment.CENTER_VERTICALLY, composer, 0), row);
        if (leading != null) {
            composer.startReplaceGroup(1);
            leading.invoke(composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER_START, false),
                new WeightModifier(1f, true));
        content.invoke(composer, Integer.valueOf(0));
        composer.endNode();
        trailing.invoke(Boolean.valueOf(expanded), composer, Integer.valueOf(0));
        composer.endNode();
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            field(label, expanded, modifier, leading, trailing, content, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }
}
