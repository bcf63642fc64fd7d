/*
 * Draws one glyph at the end of a drop-down field. It is a clickable clear mark when a choice
 * exists and a listener is set, and a plain arrow otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The end of a drop-down's field: «×», which clears a made choice (onChoice hears null), else the menu's arrow. */
public final class TrailingIconContent implements Function2 {
    private final ChoiceItem choice;
    private final ValueCallback onChoice;

    public TrailingIconContent(ChoiceItem choice, ValueCallback onChoice, boolean showValue, int kind) {
        this.choice = choice;
        this.onChoice = onChoice;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        // Both must be non-null, so the clear lambda only ever runs when onChoice is present.
        boolean clearable = choice != null && onChoice != null;
        Function0 clear = () -> onChoice.invoke(null);
        // Only the clear mark is clickable, with the fixed label text as its click label. The
        // arrow gets no click.
        Modifier place = clearable ? ModifierKt.clickable(EmptyModifier.INSTANCE, true, "پاک کردن", null, clear, 0) : EmptyModifier.INSTANCE;
        TextComposable.text(clearable ? "×" : "▾", place, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                ((ThemeState) c.consume(ThemeKey.LOCAL)).bodyMedium, c, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
