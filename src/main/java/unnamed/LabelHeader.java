package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A list's group header (kind 1: a model family in the chat's model menu): the group's name in
 * the small label style, muted, across the row.
 */
public final class LabelHeader implements Function3 {
    public final String label;
    public final int kind;

    public LabelHeader(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        TextComposable.text(label, PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 8f),
                ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                type.labelMedium, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
