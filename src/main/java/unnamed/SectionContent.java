package unnamed;

/** The fixed items of a list of choices: its heading and the line shown when it has none. */
public final class SectionContent {
    /** The list's heading, in the title style. */
    public static final ComposableContent header = new ComposableContent(-1904137219, false,
            (kotlin.jvm.functions.Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                ThemeState type = (ThemeState) c.consume(ThemeKey.LOCAL);
                TextComposable.text("یکی را انتخاب کنید", PaddingKt.padding(EmptyModifier.INSTANCE, 16f, 12f),
                        ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                        type.titleMedium, c, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** The list's empty line: the app's "nothing to show". */
    public static final ComposableContent emptyList = TextStyles.emptyContent;

    private SectionContent() {
    }
}
