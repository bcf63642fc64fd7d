package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable bodies by kind: 19 the info sheet's prompt (the loaded details' prompt as body text). */
public final class IndexedContent implements Function2 {
    private final int kind;
    private final ResultDetails details;

    public IndexedContent(int kind, ResultDetails details) {
        this.kind = kind;
        this.details = details;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        InfoText.text(details.prompt, null, ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).body, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
