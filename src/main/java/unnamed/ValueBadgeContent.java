/*
 * Composes a badge reading the value followed by ×, in the current theme's accent colour and
 * labelMedium style. It is the Function2 that a composable slot calls with its composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A drop-down's badge of its choice's number (a speed such as ۱٫۵×). */
public final class ValueBadgeContent implements Function2 {
    private final float value;

    public ValueBadgeContent(float value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        // A whole value drops its fraction, so 2.0 shows as "2". Any other value keeps its digits,
        // with the point swapped for the separator character before localizing.
        String number = value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value).replace('.', (char) 1643);
        TextComposable.text(NumberFormatter.localize(number) + "×", null, theme.accent, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                ((ThemeState) ((Composer) composer).consume(ThemeKey.LOCAL)).labelMedium, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
