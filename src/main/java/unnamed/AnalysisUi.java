package unnamed;

/** Members that the analysis and profile screens share; so far their fixed text style. */
public final class AnalysisUi {
    /** The plain text style, for text that should not follow the theme's type scale. */
    public static final TextStyle defaultTextStyle = TextStyle.DEFAULT;

    private AnalysisUi() {
    }
}
