package unnamed;

/**
 * A composable body under its short name: kind 2 is one option of the make menu, a tile with its
 * title that chooses it (its key into the selection state) and shows chosen in the accent colour.
 */
public final class t3 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object state;

    public t3(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object item, Object modifier, Object ui, Object changed) {
        ml1 option = (ml1) item;
        androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) state;
        Composer composer = (Composer) ui;
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        boolean chosen = option.key.equals(selected.getValue());
        Modifier tile = ModifierKt.clickable(PaddingKt.padding(ModifierKt.background(chosen ? theme.accent : theme.card,
                (Modifier) modifier, AppTheme.smallShape), 8f), true, option.title, null, () -> {
                    selected.setValue(option.key);
                    return kotlin.Unit.INSTANCE;
                }, 0);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.CENTER,
                composer, 0), tile);
        TextComposable.text(option.title, null, chosen ? theme.onAccent : theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                false, 1, 0, type.labelMedium, composer, 0, 0, 0);
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
