package unnamed;

/**
 * Icons as screens place them in their bars and buttons: a vector icon drawn by
 * {@link IconComponents#icon}, under the names the screens call it by.
 */
public final class ButtonBar {
    private ButtonBar() {
    }

    /**
     * The icon over the modifier's bounds, tinted; bit 2 of defaults leaves out the modifier so
     * the icon takes its own size. The description is for accessibility.
     */
    public static void icon(ResourceIcon icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComponents.icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    /** {@link #icon} under another name. */
    /** {@link #icon} for an icon held by its asset type. */
    public static void Icon(IconAsset icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon((ResourceIcon) icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(ResourceIcon icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    /** {@link #icon} under another name. */
    public static void show(ResourceIcon icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    /** {@link #icon} under another name. */
    public static void iconRow(ResourceIcon icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    /** {@link #icon} under another name. */
    public static void render(ResourceIcon icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    /** {@link #icon} under another name. */
    public static void renderButtonIcon(ResourceIcon icon, String description, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    /** {@link #render} for an icon held under its {@link SelectedChipStyle} name. */
    public static void render(SelectedChipStyle icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        render((ResourceIcon) icon, description, modifier, tint, composer, changed, defaults);
    }

    /** Fails for a kind of value that a switch over the known kinds does not cover. */
    public static void unsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
