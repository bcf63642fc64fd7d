package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Buttons of the assistant's question list. */
public final class ActionButtons {
    private ActionButtons() {
    }

    /**
     * A filled button in color with its label in the theme's contrast colour; a tap calls onClick
     * (with no value). Off, it fades and ignores taps. Bit 2 of defaults leaves the modifier out.
     */
    public static void ActionButton(String label, Callback onClick, Modifier modifier, long color, boolean enabled,
            Composer composer, int changed, int defaults) {
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : EmptyModifier.INSTANCE;
        long fill = enabled ? color : ColorValue.withAlpha(0.4f, color);
        Function0 click = () -> {
            onClick.invoke(null);
            return Unit.INSTANCE;
        };
        Modifier chain = ModifierKt.clickable(ModifierKt.background(ModifierKt.clip(base, ThemePresets.compactShape), fill,
                ThemePresets.compactShape), enabled, label, null, click, 0);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false), chain);
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge;
        TextComposable.text(label, PaddingKt.padding(EmptyModifier.INSTANCE, 16f, 10f), ThemePresets.getCurrentTheme().onAccent,
                0L, null, null, 0L, new TextAlign(3), 0L, 2, false, 1, 0, style, composer, 0, 0, 0);
        composer.endNode();
    }

    /**
     * The form's main button (the genjutsu order's «بساز»): taken while enabled and not loading, a
     * spinner beside it while loading, and the price under it when there is one.
     */
    public static void primary(String text, Function0 onClick, UiModifier modifier, boolean enabled, boolean loading,
            String costLabel, Composer composer, int changed, int defaults) {
        UiKit.primaryButton(text, onClick, (Modifier) modifier, enabled && !loading, false, composer, 0, 0);
        composer.startReplaceGroup(loading ? 1 : 0);
        if (loading) {
            ProgressIndicators.spinner(SizeModifiers.size(EmptyModifier.INSTANCE, 24f), ThemePresets.getCurrentTheme().accent,
                    3.0F, 0L, 0, 0.0F, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(costLabel != null ? 1 : 0);
        if (costLabel != null) {
            TextComposable.text(costLabel, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium, composer, 0, 0, 0);
        }
        composer.endReplaceGroup();
    }
}
