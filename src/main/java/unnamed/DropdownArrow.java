package unnamed;

import kotlin.Unit;

/**
 * The arrow at the end of a field that opens a list: pointing down while the list is closed and
 * up while it is open, in the theme's secondary text colour.
 */
public final class DropdownArrow {
    public static final DropdownArrow INSTANCE = new DropdownArrow();

    private DropdownArrow() {
    }

    /** Shows the arrow for the expanded state; the modifier is applied when not null. */
    public void show(boolean expanded, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1455217236);
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
        TextComposable.text(expanded ? "\u25b4" : "\u25be", modifier, ThemePresets.getCurrentTheme().textSecondary,
                0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            show(expanded, modifier, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }
}
