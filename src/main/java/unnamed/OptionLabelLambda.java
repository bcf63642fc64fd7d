/*
 * Draws a filter chip's label in the theme's onAccent colour while the state holds this chip's
 * option, otherwise in textSecondary, using the labelLarge style from the theme read through the
 * composer.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/** A filter chip's label: the option's text, on the accent fill while it is the state's value. */
public final class OptionLabelLambda implements Function2 {
    private final ChipOption option;
    private final MutableState state;

    public OptionLabelLambda(int kind, ChipOption option, MutableState state) {
        this.option = option;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        // The match is by reference (==), so an equal but distinct ChipOption in the state still
        // gets textSecondary.
        long color = state.getValue() == option ? theme.onAccent : theme.textSecondary;
        TextComposable.text(option.label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
