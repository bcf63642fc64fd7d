package unnamed;

/** Icon buttons whose icon is composable content. */
public final class ButtonUtils {
    private ButtonUtils() {
    }

    /**
     * A 40 dp round button holding the icon content; a tap runs onClick. The description names it
     * for the screen's text dump and accessibility; bit 5 of defaults leaves enabled out (on).
     */
    public static void iconButton(ContentStyle icon, ActionCallback3 onClick, Modifier modifier, String description,
            Object colors, boolean enabled, Object shape, Object border, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Modifier button = ModifierKt.clickable(ModifierKt.clip(Sizing.size(base, 40.0F), ShapeParams.rounded(20.0F)),
                (defaults & 32) != 0 || enabled, description, null, onClick, 0);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false), button);
        icon.invoke(composer, 0);
        composer.endNode();
    }
}
