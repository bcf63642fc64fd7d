package unnamed;

/**
 * A composable body under its short name: kind 0 is what the make menu shows for the chosen tool,
 * its line on what it makes and «بساز», which hands the option to onSelect and hides the sheet.
 */
public final class rn0 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final java.util.List options;
    public final ad4 sheet;
    public final wf1 onSelect;
    public final int kind;

    public rn0(java.util.List options, ad4 sheet, wf1 onSelect, int kind) {
        this.options = options;
        this.sheet = sheet;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object key, Object ui, Object changed) {
        Composer composer = (Composer) ui;
        for (Object item : options) {
            ml1 option = (ml1) item;
            if (!option.key.equals(key)) {
                continue;
            }
            ThemeEntry theme = ThemePresets.getCurrentTheme();
            ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
            Modifier wide = PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 8f);
            TextComposable.text(option.description, wide, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    type.bodyMedium, composer, 0, 0, 0);
            UiKit.button("بساز", () -> {
                onSelect.a(option);
                sheet.hide();
                return kotlin.Unit.INSTANCE;
            }, wide, true, false, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
