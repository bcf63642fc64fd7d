package unnamed;

/** The chevron at the end of a row that opens more: the theme's secondary text colour, 20 dp. */
public final class ChevronIcon {
    public static final ChevronIcon instance = new ChevronIcon();

    private ChevronIcon() {
    }

    /** Draws the chevron; modifier null is the plain 20 dp box. The flag is the callers' (always false). */
    public void content(boolean flag, Modifier modifier, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        ButtonBar.icon(IconSet.CHEVRON, null, SizeModifiers.size(base, 20.0F), ThemePresets.colors().textSecondary, composer,
                0, 0);
    }
}
