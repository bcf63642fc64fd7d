package unnamed;

import kotlin.jvm.functions.Function1;

/** {@link ToggleSwitch} under the name the assistant's settings use. */
public final class ToggleRenderer {
    private ToggleRenderer() {
    }

    /** See {@link ToggleSwitch#render}. */
    public static void render(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColorSet colors, Composer composer, int changed, int defaults) {
        ToggleSwitch.render(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
