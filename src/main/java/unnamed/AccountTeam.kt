package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «هم‌تیمی» section: the first commit's team body (InviteScreen: seats, the
 * invite field and button, member rows, the error line) over the team that SectionLoader kind 2
 * loads, and a tapped member's screen (status, daily limit, save, remove with confirmation) whose
 * actions are MemberPrimaryAction and ActionTask kind 0. MarketSections.TeamSection
 * (TeamContent, ProductItem) is the first commit's host of these and stays pending; the states
 * here are the ones it hands them, in its order.
 */

private const val TEAM_KEY = 1655031301

/** The team section: the team is loaded again whenever the body's retry counts up. */
fun teamSection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(TEAM_KEY)
    @Suppress("UNCHECKED_CAST")
    val team = ComposerHelpers.remember(composer) { mutableStateOf<Any?>(null) } as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    val refresh = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    @Suppress("UNCHECKED_CAST")
    val input = ComposerHelpers.remember(composer) { mutableStateOf("") } as MutableState<String>
    @Suppress("UNCHECKED_CAST")
    val busy = ComposerHelpers.remember(composer) { mutableStateOf(false) } as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    val message = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    @Suppress("UNCHECKED_CAST")
    val selected = ComposerHelpers.remember(composer) { mutableStateOf<Any?>(null) } as MutableState<Any?>
    val loader = ComposerHelpers.remember(composer) { SectionLoader(api, error, team, null, 2) } as SectionLoader
    launchedEffect(loader, composer, refresh.get())
    // As in TeamSection, the chosen member's screen comes before the team body, which stays composed.
    val member = selected.value as TeamMember?
    if (member == null) {
        composer.startReplaceGroup(TEAM_KEY + 1)
    } else {
        composer.startReplaceGroup(TEAM_KEY + 2)
        memberScreen(member, { selected.value = null },
            MemberPrimaryAction(api, member, team, selected, message, scope, busy, error),
            ActionTask(api, member, team, selected, message, scope, busy, error), busy.value, error.value, composer)
    }
    composer.endReplaceGroup()
    InviteScreen(team, error, refresh, scope, api, input, busy, message, selected).invoke(null, composer, 0)
    composer.endReplaceGroup()
}

/**
 * A team member's screen (the plain form of MarketSections.ProductItem): the status from the
 * member statuses and the daily limit as the member has them, [onSave] with both, and removal,
 * which asks first.
 */
private fun memberScreen(member: TeamMember, onBack: () -> Unit, onSave: SuspendFunction, onRemove: ActionCallback3, busy: Boolean,
                         error: String?, composer: Composer) {
    composer.startMovableGroup(TEAM_KEY + 3, member.id)
    @Suppress("UNCHECKED_CAST")
    val status = ComposerHelpers.remember(composer) { mutableStateOf(member.status) } as MutableState<String>
    @Suppress("UNCHECKED_CAST")
    val limit = ComposerHelpers.remember(composer) { mutableStateOf(member.dailyLimit?.toLong()?.toString() ?: "") } as MutableState<String>
    @Suppress("UNCHECKED_CAST")
    val confirm = ComposerHelpers.remember(composer) { mutableStateOf(false) } as MutableState<Boolean>
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val content: (Any?, Any?, Any?) -> Any? = { _, c, _ ->
        val composer2 = c as Composer
        UiKit.dropdown("وضعیت", OptionCatalog.ENTRIES, status.value, { key: Any? -> status.value = key as String; Unit }, wide, null, null,
            null, false, composer2, 0, 0)
        sectionField(limit, "سقفِ روزانه", true, composer2)
        UiKit.button("ذخیره", { onSave.invoke(status.value, limit.value); Unit }, wide, !busy, false, composer2, 0, 0)
        if (confirm.value) {
            sectionText((member.name ?: member.email) + " از تیم برداشته شود؟", theme.textPrimary, type.titleMedium, null, composer2)
            UiKit.secondaryButton("بردار", onRemove, wide, theme.danger, !busy, composer2, 0, 0)
            UiKit.textButton("نه", { confirm.value = false; Unit }, null, 0L, true, composer2, 0, 4)
        } else {
            UiKit.secondaryButton("برداشتن از تیم", { confirm.value = true; Unit }, wide, theme.danger, !busy, composer2, 0, 0)
        }
        UiKit.errorText(error, composer2, 0)
        Unit
    }
    ScreenUtils.screen(member.name ?: member.email, onBack, content, composer, 0)
    composer.endMovableGroup()
}
