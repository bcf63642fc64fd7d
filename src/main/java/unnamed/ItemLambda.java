package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A lazy run's content type by index for the items of a list (kinds 4, 6 and 7: the template,
 * filter and caption-template runs; 3, 7 and 8 in DispatchingFunction's family, option and style
 * runs), whose items all share the default type, none. Kind 2 is a row's content instead: a
 * showcase section's tags, each a small outlined chip.
 */
public final class ItemLambda implements Function1<Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final List items;

    public ItemLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }

    /** Kind 2: the tags as chips, in the row that the composer has open. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer ui = (Composer) composer;
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) ui.consume(ThemeKey.LOCAL);
        for (Object tag : items) {
            Modifier chip = PaddingKt.padding(ModifierKt.border(ModifierKt.clip(EmptyModifier.INSTANCE, ThemePresets.compactShape),
                    1.0F, theme.border, ThemePresets.compactShape), 10.0F, 4.0F);
            TextComposable.text(String.valueOf(tag), chip, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    type.captionStyle, ui, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
