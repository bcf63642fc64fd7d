package unnamed;

/**
 * A text field's keyboard options: capitalization, keyboard type and ime action, with the mask of
 * those left at their defaults. The app's fields take the system keyboard as it is, so nothing
 * reads them beyond the field's arguments.
 */
public final class KeyboardConfig {
    public final int capitalization;
    public final int keyboardType;
    public final int defaults;

    public KeyboardConfig(int capitalization, int keyboardType, int defaults) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.defaults = defaults;
    }
}
