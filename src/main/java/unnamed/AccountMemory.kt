package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The account host's «حافظه» section: memory on/off (FlagRequestCoroutine), the "about me" text,
 * the kept facts (forget one through TimeoutWaiter kind 0), the suggested ones (approve through
 * kind 1), a new fact and forget-all. Each call answers the whole memory, which the section shows.
 */

private const val MEMORY_KEY = 1655031601

/** The memory section's states: the server's memory, the two inputs and the running call. */
private class MemoryState {
    val memory = mutableStateOf<MemorySettings?>(null)
    val about = mutableStateOf("")
    val fact = mutableStateOf("")
    val busy = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)

    /** Shows the memory a call answered; the about-me input follows the saved text. */
    fun show(value: Any?) {
        memory.value = value as MemorySettings
        about.value = value.aboutMe
    }

    /** Runs one memory call with [busy] set and shows its answer; a refusal goes to [error] (ErrorHandlingTask). */
    fun run(scope: CoroutineScope, call: suspend () -> Any?) {
        busy.value = true
        error.value = null
        scope.launch { ErrorHandlingTask({ show(call()) }, error, busy).run() }
    }
}

/** The memory section. */
fun memorySection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(MEMORY_KEY)
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val state = ComposerHelpers.remember(composer) { MemoryState() } as MemoryState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = {
        try {
            state.show(api.getMemory())
        } catch (e: ApiException) {
            state.error.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, api)
    val memory = state.memory.value
    if (memory == null) {
        UiKit.loadingState(0, { Unit }, composer, state.error.value, state.error.value == null)
        composer.endReplaceGroup()
        return
    }
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    val idle = !state.busy.value
    UiKit.textButton(if (memory.enabled) "حافظه: روشن" else "حافظه: خاموش",
        { state.run(scope) { suspendCoroutineUninterceptedOrReturn { c -> FlagRequestCoroutine(api, !memory.enabled, null).invoke(c) } }; Unit }, null,
        if (memory.enabled) theme.accent else theme.textMuted, idle, composer, 0, 0)
    sectionField(state.about, "دربارهٔ من", false, composer)
    UiKit.secondaryButton("ذخیرهٔ دربارهٔ من", { state.run(scope) { api.updateMemory(null, state.about.value.trim()) }; Unit },
        wide, 0L, idle, composer, 0, 0)
    for (fact in memory.facts) {
        composer.startMovableGroup(MEMORY_KEY + 1, fact.id)
        sectionCard(fact.content, null, composer) {
            sectionText(fact.content, theme.textPrimary, type.bodyMedium, null, composer)
            UiKit.textButton("فراموش کن", { state.run(scope) { TimeoutWaiter(0, api, fact).invoke() }; Unit }, null, 0L, idle,
                composer, 0, 4)
        }
        composer.endMovableGroup()
    }
    for (fact in memory.suggested) {
        composer.startMovableGroup(MEMORY_KEY + 2, fact.id)
        sectionCard(fact.content, null, composer) {
            sectionText(fact.content, theme.textSecondary, type.bodyMedium, null, composer)
            UiKit.textButton("تأیید", { state.run(scope) { TimeoutWaiter(1, api, fact).invoke() }; Unit }, null, 0L, idle,
                composer, 0, 4)
        }
        composer.endMovableGroup()
    }
    sectionField(state.fact, "نکتهٔ تازه", true, composer)
    UiKit.button("به خاطر بسپار", {
        state.run(scope) { api.saveMemory(state.fact.value.trim()).also { state.fact.value = "" } }
        Unit
    }, wide, idle && state.fact.value.isNotBlank(), false, composer, 0, 0)
    UiKit.errorText(state.error.value, composer, 0)
    UiKit.textButton("همه را فراموش کن", { state.run(scope) { api.forgetAllMemory() }; Unit }, null, theme.danger, idle,
        composer, 0, 4)
    composer.endReplaceGroup()
}
