package unnamed;

import kotlin.jvm.functions.Function2;

/** Scrolling and the amount field's label under the names the top-up screen uses. */
public final class ScrollSupport {
    /** The custom amount field's label: the amount is typed in toman, whatever the account shows. */
    public static final ComposableContent fieldLabel = new ComposableContent(-1933540132, false,
            (Function2) (composer, changed) -> {
                Composer c = (Composer) composer;
                InfoText.text("\u0645\u0628\u0644\u063a (\u062a\u0648\u0645\u0627\u0646)", null, ThemePresets.getCurrentTheme().textSecondary, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) c.consume(ThemeKey.LOCAL)).bodySmall, c, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            });

    private ScrollSupport() {
    }

    /** {@link ScrollModifiers#verticalScroll} for a modifier held under its short name. */
    public static Modifier verticalScroll(cj2 modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll((Modifier) modifier, state, enabled);
    }

    /** {@link ScrollModifiers#rememberScrollState} for a composer held under its short name. */
    public static ScrollState rememberScroll(vh1 composer) {
        return ScrollModifiers.rememberScrollState((Composer) composer);
    }
}
