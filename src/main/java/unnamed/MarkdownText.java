package unnamed;

/**
 * A model's answer written in markdown, drawn as plain paragraphs: each line one text, a "#"
 * heading in the title style, a "-" or "*" list item after a bullet, and the "**" and "`" marks
 * left out.
 */
public final class MarkdownText {
    private static final int KEY = 1462081736;

    private MarkdownText() {
    }

    /** The text in a column; the colour is the theme's text colour when 0. */
    public static void render(String text, Modifier modifier, long color, Composer composer, int changed) {
        composer.startReplaceableGroup(KEY);
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        long textColor = color != 0L ? color : AppTheme.colors().onSurface;
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new ShapeParams(6.0F, true, new ErrorLog(11)),
                HorizontalAlign.START, composer, 0), modifier != null ? modifier : EmptyModifier.INSTANCE);
        for (String raw : text.split("\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            TextStyle style = type.body;
            if (line.startsWith("#")) {
                line = line.replaceFirst("^#+\\s*", "");
                style = type.titleSmall;
            } else if (line.startsWith("- ") || line.startsWith("* ")) {
                line = "• " + line.substring(2);
            }
            line = line.replace("**", "").replace("`", "");
            Texts.text(line, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        }
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
