package unnamed;

import kotlin.jvm.functions.Function1;

/** {@link ToggleSwitch} under the name the subtitle settings use. */
public final class SwitchHelpers {
    private SwitchHelpers() {
    }

    /** See {@link ToggleSwitch#render}. */
    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColorSet colors, Composer composer, int changed, int defaults) {
        ToggleSwitch.render(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
