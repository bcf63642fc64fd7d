/*
 * Composes one level row's mark. Each call reads the shared chosen state again and compares it
 * with this row's level, so the mark follows later changes to the choice.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A reasoning-level menu item's leading mark: a check on the chosen level (kind 6). */
public final class v9 implements Function2<Object, Object, Object> {
    private final Object level;
    private final StateValue chosen;

    public v9(int kind, Object level, Object chosen) {
        this.level = level;
        this.chosen = (StateValue) chosen;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Objects.equals lets a null level match a null choice without throwing.
        boolean picked = Objects.equals(chosen.getValue(), level);
        // Unpicked rows still draw the 18-unit icon, only transparent, so every row's mark keeps
        // the same size.
        ButtonBar.icon(IconSet.CHECK, null, SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F),
                picked ? ThemePresets.colors().accent : ColorValue.TRANSPARENT, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
