package unnamed;

import kotlin.Unit;

/**
 * Parts of the image maker (HeroFilmScreens) that its first-commit form names and no file holds:
 * the card frames, the ring with its line, the line of a request on its way and the full-screen
 * viewer of a result.
 */
public final class HeroFilmParts {
    private static final int VIEWER_KEY = -1208533717;

    private HeroFilmParts() {
    }

    /** A card filled with the gradient from start to end at alpha (the row of the job being made). */
    public static Modifier gradientBorder(Modifier modifier, long start, long end, float alpha) {
        java.util.List colors = java.util.Arrays.asList(new ColorUtils(ColorUtils.copyWithAlpha(alpha, start)), new ColorUtils(ColorUtils.copyWithAlpha(alpha, end)));
        return BackgroundKt.backgroundBrush(modifier, ConcurrencyLimiter.linearGradient(colors, 0.0F, 0.0F, 6));
    }

    /** The prompt card's frame: a thin border in the theme's border colour. */
    public static Modifier framed(Modifier modifier) {
        return ModifierKt.border(modifier, 1.0F, ThemePresets.colors().border, ThemePresets.CARD_SHAPE);
    }

    /** The loading ring of size with text (when there is one) under it, centred. */
    public static void progressMessage(float size, String text, boolean unused, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(VIEWER_KEY + 1);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.CENTER, HorizontalAlign.CENTER, composer, 0),
                TextStyles.paddingAll(modifier != null ? modifier : EmptyModifier.INSTANCE, 8.0F));
        ComposeVoiceUiHelpers.LoadingRing(size * 0.5F, null, composer, 0);
        if (text != null) {
            TextComposable.text(text, null, color != 0L ? color : ThemePresets.colors().textSecondary, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 2, 0,
                    ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelSmall, composer, 0, 0, 0);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** While the request is on its way, the ring beside the line that says so. */
    public static void statusRow(ApiClient client, Boolean busy, Composer composer, int changed) {
        composer.startReplaceGroup(VIEWER_KEY + 2);
        if (busy) {
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new ShapeParams(8.0F, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
            ComposeVoiceUiHelpers.LoadingRing(20.0F, null, composer, 0);
            TextComposable.text("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0641\u0631\u0633\u062a\u0627\u062f\u0646\u2026", null, ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall, composer, 0, 0, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }

    /**
     * The full-screen viewer of a result: the image at its full size over a dark backdrop with its
     * prompt under it; a tap anywhere closes it (onDismiss).
     */
    public static void imageViewer(String url, String caption, ActionCallback3 onDismiss, Composer composer, int changed) {
        ComposableContent content = new ComposableContent(VIEWER_KEY, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(VerticalArrangement.CENTER, HorizontalAlign.CENTER, c, 0),
                    LayoutHelpers.clickable(ModifierKt.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ColorValue.BLACK), false,
                            "\u0628\u0633\u062a\u0646", null, onDismiss, 9));
            RemoteImages.load(url, caption, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), BoxAlignment.CENTER, null, c, 0, 0);
            if (caption != null && !caption.isEmpty()) {
                TextComposable.text(caption, TextStyles.paddingAll(EmptyModifier.INSTANCE, 16.0F), ColorValue.WHITE, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                        ((ThemeState) c.consume(ThemeKey.LOCAL)).bodyMedium, c, 0, 0, 0);
            }
            c.endNode();
            return Unit.INSTANCE;
        });
        DialogWindow.dialog(onDismiss, content, true, composer);
    }
}
