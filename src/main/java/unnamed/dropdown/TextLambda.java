package unnamed.dropdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.Composer;
import unnamed.TextComposable;
import unnamed.ThemeKey;
import unnamed.ThemePresets;
import unnamed.ThemeState;

/** A drop-down field's label (kind 16): the text in the small label style. unnamed.TextLambda is another class under this name. */
public final class TextLambda implements Function2 {
    private final String text;

    public TextLambda(String text, int kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer ui = (Composer) composer;
        TextComposable.text(text, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false,
                1, 0, ((ThemeState) ui.consume(ThemeKey.LOCAL)).labelMedium, ui, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
