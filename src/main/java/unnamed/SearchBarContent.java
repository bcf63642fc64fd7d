package unnamed;

import kotlin.Unit;

/** The search bar's trailing buttons: clear the words, and search for them. */
public final class SearchBarContent {
    public static final ContentStyle clearIcon = icon(IconSet.CLOSE);
    public static final ContentStyle submitIcon = icon(IconSet.SEND);
    public static final String clearDescription = "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646";
    public static final String submitDescription = "\u062c\u0633\u062a\u200c\u0648\u062c\u0648";

    private SearchBarContent() {
    }

    /** The icon as composable content, 20 dp in the secondary text colour. */
    private static ContentStyle icon(ResourceIcon icon) {
        return new ComposableContent(icon.hashCode(), false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            ButtonBar.icon(icon, null, Sizing.size(EmptyModifier.INSTANCE, 20.0F),
                    ThemePresets.getCurrentTheme().textSecondary, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
