package unnamed;

/** The text composable: one layout node that shows a string in a style. */
public final class TextComposable {
    private static final int KEY = -1186827190;

    private TextComposable() {
    }

    /** {@link #text} under the name the offline notice draws its line with. */
    public static void draw(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Shows the text. The arguments after the modifier override the style's values where they are
     * set; zero, null and false mean "not given" (the style's value, else the default: 14sp, black,
     * normal weight, soft wrapping, no line limit), which is also what the defaults mask says for
     * each argument the caller left out.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        composer.startRestartGroup(KEY);
        TextStyle arguments = new TextStyle(color != 0L ? color : ColorValue.UNSPECIFIED, fontSize, fontWeight,
                fontFamily, letterSpacing, textAlign != null ? textAlign.value : 0, 0, lineHeight, null, 0);
        TextStyle resolved = (style != null ? style : TextStyle.DEFAULT).merge(arguments);
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Modifier chain = base.then(new TextElement(text != null ? text : "", resolved, overflow, true, maxLines, minLines));
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.currentCompositionLocalMap();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, LayoutNode.DEFAULT_POLICY);
        ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
        ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
        ComposerHelpers.checkNode(composer);
        ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, chain);
        composer.endNode();
        RestartScope scope = composer.endRestartGroup();
        scope.block = (next, ignored) -> {
            text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                    overflow, softWrap, maxLines, minLines, style, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), changed1, defaults);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** {@link #text} under the name the showcase cards use. */
    public static void renderText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** {@link #text} under the name the answer's parts draw their lines with, their style held as a {@link BooleanHolder}. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, BooleanHolder style, Composer composer, int changed,
            int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, (TextStyleFactory) style, composer, changed, changed1, defaults);
    }

    /**
     * Shows an annotated text: the style (merged over the default) for the whole, and each
     * {@link WordSpanStyle} range's colour, size and background over its words.
     */
    public static void annotatedText(ItemInfo text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object inlineContent, TextStyleFactory style, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startReplaceGroup(KEY + 1);
        TextStyle arguments = new TextStyle(color != 0L ? color : ColorValue.UNSPECIFIED, fontSize, null, null, letterSpacing,
                textAlign != null ? textAlign.value : 0, 0, lineHeight, null, 0);
        TextStyle resolved = (style != null ? style : TextStyle.DEFAULT).merge(arguments);
        android.text.SpannableString styled = new android.text.SpannableString(text.text);
        if (text.annotations != null) {
            for (Object item : text.annotations) {
                Range2 range = (Range2) item;
                if (range.item instanceof WordSpanStyle) {
                    ((WordSpanStyle) range.item).applyTo(styled, range.start, range.end);
                }
            }
        }
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY,
                base.then(new TextElement(styled, resolved, overflow, true, maxLines, minLines)));
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** {@link #text} under the name the chat's and model lists' labels use. */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleFactory style, Composer composer, int changed,
            int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    // The motion template editor's names (settings).
    /** {@link #Text} under the name the template editor's hint lines use. */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, BooleanHolder style, Composer composer, int changed,
            int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
