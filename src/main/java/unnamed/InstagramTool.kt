package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * Studio's «instagram» tool (AnalysisUi.showResultPage): a page name (its placeholder is
 * ScreenContentRenderer case 6) starts an analysis of that page, which is polled until it is done;
 * its report shows as four screens picked by the tabs over it: the scorecard (IgMetrics), the best
 * and weakest posts, the niche's viral reels with a plan to adapt each (IgViralPlan, IgScript) and
 * a week's content plan. Past analyses are listed under the form and open again with a tap.
 */

private const val INSTAGRAM_KEY = 1655032001

/** Seconds between two looks at a running analysis. */
private const val POLL_MILLIS = 2000L

/** The tabs over a done analysis, one a screen of its report. */
private val REPORT_TABS = listOf("کارنامه", "بهترین و ضعیف‌ترین پست‌ها", "وایرال‌های حوزه", "برنامه‌ی محتوا")

private val usernamePlaceholder = ComposableContent(INSTAGRAM_KEY + 1, false, ScreenContentRenderer(6))

/** Looks at the analysis [uuid] until it is no longer running, and shows it in [report]. */
private suspend fun followAnalysis(api: ApiClient, uuid: String, report: MutableState<IgReport?>) {
    var answer = api.getInstagramAnalysis(uuid)
    while (answer.item.status == "running" || answer.item.status == "pending") {
        delay(POLL_MILLIS)
        answer = api.getInstagramAnalysis(uuid)
    }
    report.value = answer
}

/**
 * Starts the analysis of the page named in [name] (without its "@") with [busy] set and [error]
 * and [report] cleared; it is followed until done, and the past analyses reload ([refresh]) after it.
 */
fun submitAnalysis(scope: CoroutineScope, busy: MutableState<Boolean>, error: MutableState<String?>, report: MutableState<IgReport?>,
                   name: MutableState<String>, api: ApiClient, refresh: Counter) {
    val page = name.value.trim().removePrefix("@")
    busy.value = true
    error.value = null
    report.value = null
    scope.launch {
        ErrorHandlingTask({
            val started = api.analyzeInstagramPage(page)
            followAnalysis(api, started.uuid, report)
        }, error, busy).run()
        refresh.set(refresh.get() + 1)
    }
}

/** Opens a tool screen's scrolling column headed by the tool panel's [header]; the caller ends it with endNode. */
internal fun toolColumn(header: ContentStyle, composer: Composer) {
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(10f, true, null), HorizontalAlignment.START, composer, 0),
        ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true))
    header.invoke(composer, 0)
}

/** The tool's screen under the tool panel's [header]. */
fun instagramScreen(api: ApiClient, header: ContentStyle, composer: Composer) {
    composer.startReplaceGroup(INSTAGRAM_KEY)
    @Suppress("UNCHECKED_CAST")
    val name = ComposerHelpers.remember(composer) { mutableStateOf("") } as MutableState<String>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    @Suppress("UNCHECKED_CAST")
    val busy = ComposerHelpers.remember(composer) { mutableStateOf(false) } as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    val report = ComposerHelpers.remember(composer) { mutableStateOf<IgReport?>(null) } as MutableState<IgReport?>
    @Suppress("UNCHECKED_CAST")
    val tab = ComposerHelpers.remember(composer) { mutableStateOf(0) } as MutableState<Int>
    @Suppress("UNCHECKED_CAST")
    val history = ComposerHelpers.remember(composer) { mutableStateOf<List<IgItem>>(emptyList()) } as MutableState<List<IgItem>>
    val refresh = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = { runCatching { history.value = api.getInstagramAnalyses() } }
    @Suppress("UNCHECKED_CAST")
    launchedEffect(load as Function2<*, *, *>, composer, refresh.get())
    // Runs one analysis call with busy set; the history is reloaded after it.
    val run = { block: suspend () -> Unit ->
        busy.value = true
        error.value = null
        report.value = null
        tab.value = 0
        scope.launch {
            ErrorHandlingTask(block, error, busy).run()
            refresh.set(refresh.get() + 1)
        }
        Unit
    }
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    toolColumn(header, composer)
    val done = report.value
    if (done?.metrics != null) {
        composer.startReplaceGroup(INSTAGRAM_KEY + 2)
        UiKit.secondaryButton("تحلیلِ صفحه‌ای دیگر", { report.value = null; Unit }, wide, 0L, true, composer, 0, 0)
        reportScreens(api, done, tab, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(INSTAGRAM_KEY + 3)
        sectionText("نامِ صفحه‌ی اینستاگرام را بنویس؛ کارنامه، بهترین و ضعیف‌ترین پست‌ها، وایرال‌های حوزه و برنامه‌ی محتوا از روی پست‌های خودش درمی‌آید.",
            theme.textSecondary, type.bodyMedium, null, composer)
        TextFields.textField(name.value, StateSetter(2, name), wide, !busy.value, null, null, usernamePlaceholder, null, null, null,
            false, null, null, null, true, 0, 0, null, ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400000)
        val page = name.value.trim().removePrefix("@")
        UiKit.button("تحلیل کن", {
            run {
                val started = api.analyzeInstagramPage(page)
                followAnalysis(api, started.uuid, report)
            }
        }, wide, page.isNotEmpty() && !busy.value, false, composer, 0, 0)
        if (busy.value) sectionText("در حالِ تحلیلِ @$page…", theme.textMuted, type.bodyMedium, null, composer)
        UiKit.errorText(error.value, composer, 0)
        val past = history.value
        if (past.isNotEmpty()) {
            sectionText("تحلیل‌های قبلی", theme.textPrimary, type.titleSmall, null, composer)
            for (item in past) {
                composer.startMovableGroup(INSTAGRAM_KEY + 4, item.uuid)
                val label = "@" + item.username + (if (item.score != null) " · " + item.score + " از ۱۰۰" else " · در حالِ تحلیل")
                sectionCard(label, { if (!busy.value) { name.value = item.username; run { followAnalysis(api, item.uuid, report) } } }, composer) {
                    sectionText(label, theme.textPrimary, type.bodyMedium, null, composer)
                }
                composer.endMovableGroup()
            }
        }
        composer.endReplaceGroup()
    }
    composer.endNode()
    composer.endReplaceGroup()
}

/** The tabs and the screen of the picked one. */
private fun reportScreens(api: ApiClient, report: IgReport, tab: MutableState<Int>, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionText("@" + report.item.username, theme.textPrimary,
        type.titleMedium, null, composer)
    for (pair in REPORT_TABS.indices.chunked(2)) {
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
        for (index in pair) {
            UiKit.textButton(REPORT_TABS[index], { tab.value = index; Unit }, null,
                if (tab.value == index) theme.accent else theme.textMuted, true, composer, 0, 4)
        }
        composer.endNode()
    }
    composer.startReplaceGroup(INSTAGRAM_KEY + 10 + tab.value)
    when (tab.value) {
        0 -> scorecard(report, composer)
        1 -> posts(report.posts, composer)
        // The niche tab is HelpPageContent branch 2; its engagement line's «دیدنِ کارنامه» opens the scorecard.
        2 -> HelpPageContent(report.niche, report.metrics, api, report, Callback3 { tab.value = 0; Unit }, REEL_CARD, report.item.username, null,
            composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context).invoke(composer, 0)
        else -> contentPlan(report.plan, composer)
    }
    composer.endReplaceGroup()
}

/** A "label: value" line of the scorecard; a null value leaves the line out. */
private fun metric(label: String, value: Any?, composer: Composer) {
    if (value == null) return
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionText("$label: $value", ThemePresets.getCurrentTheme().textPrimary, type.bodyMedium, null, composer)
}

/** The scorecard: the page's score out of 100 and its metrics. */
fun scorecard(report: IgReport, composer: Composer) {
    val m = report.metrics ?: return
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionCard("کارنامه", null, composer) {
        sectionText("امتیازِ صفحه: " + (report.item.score ?: "-") + " از ۱۰۰", ThemePresets.getCurrentTheme().accent, type.titleMedium, null, composer)
        metricLines(m, composer)
    }
}

/** The page's metrics, a "label: value" line each. */
fun metricLines(m: IgMetrics, composer: Composer) {
    metric("دنبال‌کننده", m.followers, composer)
    metric("پست‌های بررسی‌شده", m.postsRead, composer)
    metric("میانگینِ لایک", if (m.likesHidden) "پنهان" else m.avgLikes?.toLong(), composer)
    metric("میانگینِ کامنت", m.avgComments?.toLong(), composer)
    metric("میانگینِ بازدیدِ ریلز", m.avgViews?.toLong(), composer)
    metric("نرخِ تعامل", m.engagementRate?.let { "$it٪" }, composer)
    metric("پست در هفته", m.postsPerWeek, composer)
    metric("روز از آخرین پست", m.daysSinceLast, composer)
    metric("بهترین روز", m.bestDay, composer)
    metric("بهترین ساعت", m.bestHours, composer)
    if (m.topHashtags.isNotEmpty()) metric("هشتگ‌های پرتکرار", m.topHashtags.joinToString(" ") { "#$it" }, composer)
}

/** The best posts first, then the weakest, each with why it did so and what to do next time. */
private fun posts(posts: List<PostStats>, composer: Composer) {
    for (post in posts.sortedBy { if (it.rank == "weak") 1 else 0 }) {
        composer.startMovableGroup(INSTAGRAM_KEY + 20, post.id)
        postCard(post, composer)
        composer.endMovableGroup()
    }
}

/** One post's card: best or weakest, its caption and counts, why it did so and what to do next time. */
fun postCard(post: PostStats, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionCard(post.caption, null, composer) {
        val weak = post.rank == "weak"
        sectionText(if (weak) "ضعیف" else "بهترین", if (weak) theme.danger else theme.accent, type.labelLarge, null, composer)
        sectionText(post.caption, theme.textPrimary, type.bodyMedium, null, composer)
        val counts = listOfNotNull(post.likes?.let { "$it لایک" }, post.comments?.let { "$it کامنت" }).joinToString("  ·  ")
        sectionText(counts, theme.textMuted, type.bodySmall, null, composer)
        if (post.summary.isNotBlank()) sectionText(post.summary, theme.textSecondary, type.bodyMedium, null, composer)
        if (post.nextStep != null) sectionText("دفعه‌ی بعد: " + post.nextStep, theme.textPrimary, type.bodyMedium, null, composer)
    }
}

/** What a reel card shows beyond the reel's why and how: [showScript] adds the script to film (hook, scenes, caption). */
class ReelCardOptions(@JvmField val showScript: Boolean)

private val REEL_CARD = ReelCardOptions(true)

/** The niche's hashtags on one line, in the accent colour. */
fun hashtagLine(tags: List<String>, composer: Composer) {
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionText(tags.joinToString("  "), ThemePresets.getCurrentTheme().accent, type.bodyMedium, null, composer)
}

/**
 * A viral reel of the niche: why it worked, how [page] can make it its own, what to take and what
 * not to copy, the script when [options] ask for it, and «دیدنِ ریلز» ([onOpen]); [footer], when
 * given, is composed under it.
 */
fun reelCard(reel: IgViralPlan, options: ReelCardOptions, page: String?, footer: SuspendFunction?, onOpen: ActionCallback3, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionCard(reel.code, null, composer) {
        sectionText("ریلز " + reel.code, theme.textPrimary, type.titleSmall, null, composer)
        sectionText("چرا گرفت: " + reel.why, theme.textSecondary, type.bodyMedium, null, composer)
        sectionText((if (page.isNullOrEmpty()) "برای صفحه‌ی تو: " else "برای @$page: ") + reel.adapt, theme.textPrimary, type.bodyMedium, null, composer)
        sectionText("الهام بگیر از: " + reel.inspire, theme.textSecondary, type.bodyMedium, null, composer)
        sectionText("کپی نکن: " + reel.copy, theme.danger, type.bodySmall, null, composer)
        val script = reel.script
        composer.startReplaceGroup(if (options.showScript && script != null) 1 else 0)
        if (options.showScript && script != null) {
            sectionText("قلاب: " + script.hook, theme.textPrimary, type.bodyMedium, null, composer)
            script.scenes.forEachIndexed { i, scene -> sectionText("صحنه‌ی ${i + 1}: $scene", theme.textSecondary, type.bodySmall, null, composer) }
            sectionText("کپشن: " + script.caption, theme.textSecondary, type.bodySmall, null, composer)
        }
        composer.endReplaceGroup()
        UiKit.textButton("دیدنِ ریلز", { onOpen.invoke(); Unit }, null, theme.accent, true, composer, 0, 0)
        footer?.invoke(composer, 0)
    }
}

/** The week's content plan: a day, a format and an idea a line. */
private fun contentPlan(plan: List<IgPlanItem>, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    sectionCard("برنامه‌ی محتوا", null, composer) {
        sectionText("برنامه‌ی هفته‌ی بعد", theme.textPrimary, type.titleSmall, null, composer)
        for (item in plan) sectionText(item.day + " · " + item.format + ": " + item.idea, theme.textPrimary, type.bodyMedium, null, composer)
    }
}
