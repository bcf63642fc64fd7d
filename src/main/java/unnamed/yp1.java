package unnamed;

/** The icon composable under its short name. */
public final class yp1 {
    private yp1() {
    }

    /** {@link ButtonBar#icon}. */
    public static void a(ResourceIcon icon, String description, cj2 modifier, long tint, vh1 composer, int changed, int defaults) {
        ButtonBar.icon((ResourceIcon) icon, description, (Modifier) modifier, tint, (Composer) composer, changed, defaults);
    }
}
