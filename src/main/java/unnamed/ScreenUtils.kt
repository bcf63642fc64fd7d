package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sub-screen of a section (MarketSections' sections, the brand editor, the team member): a
 * row with the back button and the title, then [content] in a column under it.
 */
object ScreenUtils {
    private const val SCREEN_KEY = 1655031701

    /** Shows [title] with [onBack] above [content], which is called with the column's scope, the composer and 0. */
    @JvmStatic
    fun screen(title: String, onBack: Function0<*>, content: Function3<Any?, Any?, Any?, *>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(SCREEN_KEY)
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0), wide)
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
        UiKit.textButton("بازگشت", onBack, null, 0L, true, composer, 0, 4)
        TextComposable.text(title, PaddingKt.padding(EmptyModifier.INSTANCE, 8f, 0f), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, type.titleMedium, composer, 0, 0, 0)
        composer.endNode()
        content.invoke(unnamed.columns.LayoutScope.INSTANCE, composer, 0)
        composer.endNode()
        composer.endReplaceGroup()
    }

    /** Runs [task] (a suspend lambda of the scope) in [scope]; the market sections' launch. */
    @JvmStatic
    fun launch(scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") context: Any?, task: SuspendFunction, @Suppress("UNUSED_PARAMETER") mask: Int) {
        @Suppress("UNCHECKED_CAST")
        scope.launch { (task as suspend CoroutineScope.() -> Any?).invoke(this) }
    }
}
