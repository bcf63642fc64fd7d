package unnamed;

/** An icon under the name the video form's media fields use; see {@link IconComponents#icon}. */
public final class IconKit {
    private IconKit() {
    }

    public static void icon(VectorIcon icon, String description, UiModifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComponents.icon((ResourceIcon) icon, description, (Modifier) modifier, tint, composer, changed, defaults);
    }
}
