package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of a reasoning-level menu item: the level's label from {@link ChatScreenKt#levelLabels},
 * or the model's own default for no level (kind 4).
 */
public final class x3 implements Function2<Object, Object, Object> {
    private final String level;

    public x3(String level, int kind) {
        this.level = level;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        String label = level == null ? "\u067e\u06cc\u0634\u200c\u0641\u0631\u0636" : (String) ((Map) ChatScreenKt.levelLabels).get(level);
        if (label == null) {
            label = level;
        }
        ThemeState type = (ThemeState) composer.consume(ThemeKey.TYPOGRAPHY);
        InfoText.text(label, null, ThemePresets.colors().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body,
                composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
