package unnamed;

/** Members that the analysis and profile screens share: their fixed text style, a balance line and an avatar. */
public final class AnalysisUi {
    /** The plain text style, for text that should not follow the theme's type scale. */
    public static final TextStyle defaultTextStyle = TextStyle.DEFAULT;

    private AnalysisUi() {
    }

    /** The Instagram tool's "analyse" step; see {@link InstagramToolKt#submitAnalysis}. */
    public static void submit(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState error,
            androidx.compose.runtime.MutableState report, androidx.compose.runtime.MutableState name, ApiClient api, Counter refresh) {
        InstagramToolKt.submitAnalysis(scope, busy, error, report, name, api, refresh);
    }

    /** Studio's Instagram page analysis under the tool panel's header ({@link InstagramToolKt#instagramScreen}). */
    public static void showResultPage(ApiClient api, ContentStyle header, Composer composer, int changed) {
        InstagramToolKt.instagramScreen(api, header, composer);
    }

    /** The niche's hashtags (each already "#tag") on one line; see {@link InstagramToolKt#hashtagLine}. */
    public static void showHashtags(java.util.List tags, Composer composer, int changed) {
        InstagramToolKt.hashtagLine(tags, composer);
    }

    /** A viral reel's card of the niche; see {@link InstagramToolKt#reelCard}. */
    public static void showReelCard(IgViralPlan reel, ReelCardOptions options, String page, SuspendFunction footer, ActionCallback3 onOpen,
            Composer composer, int changed) {
        InstagramToolKt.reelCard(reel, options, page, footer, onOpen, composer);
    }

    /**
     * A balance line: the label on the start side and the amount (in toman or credits, as the
     * account shows them; see {@link NumberFormatter#formatAmount}) in bold at the end.
     */
    public static void showCreditBalance(String label, int amount, Composer composer, int changed) {
        composer.startRestartGroup(1403867440);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(8f, true, null),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        TextComposable.text(label, new WeightModifier(1f, true), theme.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, type.bodyMedium, composer, 0, 0, 0);
        TextComposable.text(NumberFormatter.formatAmount(amount), null, theme.textPrimary, 0L, FontWeight.BOLD, null,
                0L, null, 0L, 0, false, 1, 0, type.titleSmall, composer, 0, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = new CallFunction(label, amount, 0, 3);
    }

    /**
     * A round avatar of size dp in the accent colour with the first letter of the name in its
     * middle (an empty name leaves the circle plain).
     */
    public static void showAvatar(String name, int size, Composer composer, int changed) {
        composer.startRestartGroup(1403867441);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        Modifier circle = ModifierKt.background(ModifierKt.clip(SizeModifiers.size(EmptyModifier.INSTANCE, size),
                ShapeParams.CIRCLE), theme.accent, ShapeParams.CIRCLE);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false), circle);
        String trimmed = name == null ? "" : name.trim();
        String initial = trimmed.isEmpty() ? "" : trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase();
        TextComposable.text(initial, null, theme.onAccent, 0L, FontWeight.BOLD, null, 0L, new TextAlign(3), 0L, 0,
                false, 1, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge, composer, 0, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = new CallFunction(name, size, 0, 5);
    }

    /** The analysed page's scorecard: its score out of 100 and its metrics; see {@link InstagramToolKt#scorecard}. */
    public static void showSummaryCard(IgReport report, Composer composer, int changed) {
        InstagramToolKt.scorecard(report, composer);
    }

    /** A count in a badge, in Persian digits. */
    public static void showCountBadge(Integer count, Composer composer, int changed) {
        ScrollHelper.badge(NumberFormatter.toPersianDigits(String.valueOf(count)), composer, 0);
    }

    /** The page's metrics, a line each; see {@link InstagramToolKt#metricLines}. */
    public static void showAccountStats(IgMetrics metrics, Composer composer, int changed) {
        InstagramToolKt.metricLines(metrics, composer);
    }

    /**
     * The niche tab's engagement line (HelpPageContent branch 2): the page's engagement rate over
     * the posts read, and «دیدنِ کارنامه», which hands the report to onOpen (the scorecard's tab).
     */
    public static void showEngagement(ApiClient api, IgReport report, double rate, int posts, Callback3 onOpen,
            Composer composer, int changed) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextComposable.text("\u0646\u0631\u062e\u0650 \u062a\u0639\u0627\u0645\u0644: " + rate + "\u066a \u062f\u0631 " + posts + " \u067e\u0633\u062a",
                null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium, composer, 0, 0, 0);
        UiKit.textButton("\u062f\u06cc\u062f\u0646\u0650 \u06a9\u0627\u0631\u0646\u0627\u0645\u0647", () -> onOpen.invoke(report), null,
                theme.accent, true, composer, 0, 0);
    }

    // A post's card of the best and weakest posts (ComposeContentLambda case 10): its frame, its rank, its counts and details.
    public static Modifier card(Modifier modifier) {
        return Backgrounds.background(ThemePresets.current().panelColor, modifier, UiElements.defaultShape);
    }

    public static String formatCount(Long count) {
        long n = count;
        if (n >= 1_000_000L) {
            return String.format(java.util.Locale.US, "%.1fM", n / 1_000_000.0);
        }
        return n >= 1_000L ? String.format(java.util.Locale.US, "%.1fK", n / 1_000.0) : String.valueOf(n);
    }

    public static void rankBadge(String label, long color, Composer composer, int changed) {
        BooleanHolder style = ((ThemeState) composer.consume(ThemeLocals.localTheme)).labelStyle;
        InfoText.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }

    public static void labeledText(String label, String text, Composer composer, int changed) {
        BooleanHolder style = ((ThemeState) composer.consume(ThemeLocals.localTheme)).bodyStyle;
        InfoText.text(label + ": " + text, null, ThemePresets.current().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                composer, 0, 0, 131066);
    }

    public static void infoDetails(String title, String subtitle, String body, String footer, Composer composer, int changed) {
        BooleanHolder style = ((ThemeState) composer.consume(ThemeLocals.localTheme)).captionStyle;
        for (String line : new String[]{title, subtitle, body, footer}) {
            if (line != null && !TextHelpers.isBlank(line)) {
                InfoText.text(line, null, ThemePresets.current().mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 131066);
            }
        }
    }

    /** A ranked post's caption as its card's header; a tap runs onOpen. */
    public static void postHeader(PostStats post, ActionCallback3 onOpen, Composer composer, int changed) {
        BooleanHolder style = ((ThemeState) composer.consume(ThemeLocals.localTheme)).labelStyle;
        InfoText.text(post.caption, LayoutHelpers.clickable(EmptyModifier.INSTANCE, false, null, null, onOpen, 15), ThemePresets.current().textColor,
                0L, null, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 0, 131064);
    }
}
