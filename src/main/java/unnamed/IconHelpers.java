package unnamed;

/** An icon, under the name the subtitle screens call it by; see {@link ButtonBar#icon}. */
public final class IconHelpers {
    private IconHelpers() {
    }

    public static void icon(IconImage icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ButtonBar.icon((ResourceIcon) icon, description, modifier, tint, composer, changed, defaults);
    }
}
