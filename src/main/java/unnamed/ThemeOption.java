package unnamed;

/**
 * A theme preset as the settings know it: the key saved in the "hn_theme" preferences, the name
 * shown in the theme picker, and whether it is a dark theme.
 */
public class ThemeOption {
    /** The saved key, for example "light" or "p11". */
    public final String key;
    public final String name;
    public final boolean dark;

    public ThemeOption(String key, String name, boolean dark) {
        this.key = key;
        this.name = name;
        this.dark = dark;
    }

    @Override
    public String toString() {
        return "ThemeOption(key=" + key + ", name=" + name + ", dark=" + dark + ")";
    }
}
