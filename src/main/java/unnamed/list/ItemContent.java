/*
 * Composes one item of a lazy run: the element of items at the given index, turned into text and
 * shown in the current theme's primary text colour with the body style.
 */
package unnamed.list;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import unnamed.Composer;
import unnamed.InfoText;
import unnamed.ThemeAccess;
import unnamed.ThemePresets;

/** A lazy run's item by index: the list's item there, shown as its text. */
public final class ItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final List items;

    public ItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The index arrives boxed, so it is read through Number; a null element shows as "null",
        // and an index outside items throws.
        InfoText.show(String.valueOf(items.get(((Number) index).intValue())), null, ThemePresets.getCurrentTheme().textPrimary, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.current(c).bodyStyle(), c, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
