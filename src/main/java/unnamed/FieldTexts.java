package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A field's label or placeholder: its text in the theme's secondary colour. */
final class FieldTexts {
    private FieldTexts() {
    }

    static Function2 text(String text) {
        return (next, flags) -> {
            Composer composer = (Composer) next;
            InfoText.draw(text, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeState) composer.consume(ThemeKey.LOCAL)).body, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        };
    }
}
