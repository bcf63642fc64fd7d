package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The gallery header's search field. */
public final class SearchScreenLambdaHelpers {
    private SearchScreenLambdaHelpers() {
    }

    /**
     * A one-line outlined field, full width, showing query and handing each edit to onQueryChange;
     * the placeholder shows while it is empty.
     */
    public static void searchField(String query, Callback3 onQueryChange, Modifier modifier, String placeholder, Composer composer,
            int changed, int defaults) {
        ThemeState type = (ThemeState) composer.consume(ThemeKey.TYPOGRAPHY);
        TextFields.outlinedTextField(query, (Function1) onQueryChange, SizeModifiers.fillMaxWidth(modifier), true, null, null,
                (Function2) (c, flags) -> {
                    InfoText.text(placeholder, null, ThemePresets.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            type.body, (Composer) c, 0, 0, 131066);
                    return Unit.INSTANCE;
                }, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 1 << 5 | 1 << 21 | 1 << 22);
    }
}
