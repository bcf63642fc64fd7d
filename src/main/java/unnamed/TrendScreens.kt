@file:JvmName("TrendScreens")

package unnamed

import kotlin.coroutines.Continuation

private const val TREND_SECTION_KEY = 1908271364

/**
 * The trend previews that a guest sees (GET guest/trends): a back row when [onBack] is given, the
 * title, then each trend's poster with its title and line; with [onMake] (bit 4 of [defaults]
 * leaves it out) a make button under them, which a tap on a trend runs too. A failed load shows
 * the error's message.
 */
fun renderSection(api: ApiClient, onBack: ActionCallback3?, onMake: ActionCallback3?, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceableGroup(TREND_SECTION_KEY)
    val make = if (defaults and 4 != 0) null else onMake
    val trends = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    val error = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as StateValue
    ComposeHelpers.launchedEffect(GuestTrendsLoad(api, trends, error), composer, api)
    val theme = ThemePresets.colors()
    val type = composer.consume(ThemeKey.TYPOGRAPHY) as ThemeState
    ComposerHelpers.startLayout(composer, ColumnLayouts.measurePolicy(SpacedArrangement(12.0f, true, SpacingAlignment(11)),
        HorizontalAlignment.START, composer, 0), Styling.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16.0f))
    if (onBack != null) {
        composer.startReplaceableGroup(1)
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(6.0f, true, SpacingAlignment(11)),
            VerticalAlignment.CENTER_VERTICALLY, composer, 0), ComposeHelpers.clickable(EmptyModifier.INSTANCE, false, null, null, onBack, 14))
        ButtonBar.icon(IconSet.BACK, null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f), theme.secondaryText, composer, 0, 0)
        InfoText.text("\u0628\u0627\u0632\u06af\u0634\u062a", null, theme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            type.body, composer, 0, 0, 131066)
        composer.endNode()
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(2)
        composer.endReplaceableGroup()
    }
    InfoText.text("\u062a\u0631\u0646\u062f\u0647\u0627", null, theme.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
        type.headline, composer, 0, 0, 131066)
    val message = error.value as String?
    if (message != null) {
        composer.startReplaceableGroup(3)
        InfoText.text(message, null, theme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 131066)
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(4)
        composer.endReplaceableGroup()
    }
    for (trend in (trends.value as ExploreData?)?.trends.orEmpty()) {
        composer.startMovableGroup(TREND_SECTION_KEY, trend.slug)
        val card = if (make != null) ComposeHelpers.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), false, trend.title, null, make, 14)
        else SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        ComposerHelpers.startLayout(composer, ColumnLayouts.measurePolicy(SpacedArrangement(4.0f, true, SpacingAlignment(11)),
            HorizontalAlignment.START, composer, 0), card)
        if (trend.poster != null) {
            composer.startReplaceableGroup(5)
            ImageLoader.image(trend.poster, trend.title, UiKit.clip(SizeModifiers.aspectRatio(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                16.0f / 9.0f, false), ThemePresets.mediumShape), null, composer)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(6)
            composer.endReplaceableGroup()
        }
        InfoText.text(trend.title, null, theme.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.title, composer, 0, 0, 131066)
        InfoText.text(trend.subtitle, null, theme.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 131066)
        composer.endNode()
        composer.endMovableGroup()
    }
    if (make != null) {
        composer.startReplaceableGroup(7)
        ScrollHelper.button("\u0628\u0633\u0627\u0632", make, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), false, false, composer, 0, 24)
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(8)
        composer.endReplaceableGroup()
    }
    composer.endNode()
    composer.endReplaceableGroup()
}

/** Loads the guest trends into [trends]; an API error's message goes to [error] instead. */
private class GuestTrendsLoad(
    private val api: ApiClient,
    private val trends: StateValue,
    private val error: StateValue,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            error.value = null
            try {
                trends.value = api.getGuestTrends()
            } catch (e: ApiException) {
                error.value = e.message
            }
        }
}
