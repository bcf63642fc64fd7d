package unnamed.market

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.*
import kotlin.coroutines.Continuation

/*
 * Names that MarketSections uses in another meaning than the classes of the same simple name in
 * `unnamed` (the debate's ListFactory, the choice list's SectionContent, the reload owner's
 * ReloadTask); MarketSections imports these.
 */

/** The list and modifier helpers of the market sections. */
object ListFactory {
    /** A list of the one item. */
    @JvmStatic
    fun listOfSingle(item: Any?): List<Any?> = listOf(item)

    /** The modifier a layout node gets; see [ModifierMaterializer.materialize]. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier): Modifier = ModifierMaterializer.materialize(composer, modifier as Modifier)
}

/**
 * The body of two market screens, by constructor: the notification choices (one on/off line a
 * notice kind, a tap saving the flipped choice through fetchNoticeSettings: PUT notifications/prefs)
 * and a team member's screen (status, daily limit, save through [onSave], removal through
 * [onRemove] after asking).
 */
class SectionContent private constructor(
    private val kind: Int,
    private val items: MutableState<Any?>?,
    private val error: MutableState<String?>?,
    private val refresh: Counter?,
    private val scope: CoroutineScope?,
    private val api: ApiClient?,
    private val context: Context?,
    private val onSave: SuspendFunction?,
    private val member: TeamMember?,
    private val status: MutableState<Any?>?,
    private val amount: MutableState<Any?>?,
    private val busy: MutableState<Any?>?,
    private val onRemove: Function0<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(items: MutableState<Any?>, error: MutableState<String?>, refresh: Counter, scope: CoroutineScope, api: ApiClient, context: Context) :
        this(0, items, error, refresh, scope, api, context, null, null, null, null, null, null)

    constructor(onSave: SuspendFunction, member: TeamMember, status: MutableState<Any?>, amount: MutableState<Any?>, busy: MutableState<Any?>,
                onRemove: Function0<*>) :
        this(1, null, null, null, null, null, null, onSave, member, status, amount, busy, onRemove)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        if (kind == 0) noticeChoices(composer) else memberForm(composer)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun noticeChoices(composer: Composer) {
        val theme = ThemePresets.getCurrentTheme()
        val error = error!!
        val current = items!!.value as Map<String, Any>?
        if (current == null) {
            UiKit.loadingState(0, { refresh!!.set(refresh.get() + 1); Unit }, composer, error.value, error.value == null)
            return
        }
        for ((key, value) in current) {
            val on = value == true
            composer.startMovableGroup(CHOICES_KEY, key)
            UiKit.textButton((noticeKinds[key] ?: key) + (if (on) ": روشن" else ": خاموش"), {
                error.value = null
                scope!!.launch { fetchNoticeSettings(api!!, key, on, context!!, items as MutableState<Map<String, Any>?>, error) }
                Unit
            }, null, if (on) theme.accent else theme.textMuted, true, composer, 0, 0)
            composer.endMovableGroup()
        }
        UiKit.errorText(error.value, composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun memberForm(composer: Composer) {
        val member = member!!
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        val confirm = ComposerHelpers.remember(composer) { androidx.compose.runtime.mutableStateOf(false) } as MutableState<Boolean>
        val working = busy!!.value == true
        UiKit.dropdown("وضعیت", MarketSections.statusOptions, status!!.value as String, { key: Any? -> status.value = key; Unit }, wide,
            null, null, null, false, composer, 0, 0)
        sectionField(amount!! as MutableState<String>, "سقفِ روزانه", true, composer)
        UiKit.button("ذخیره", { onSave!!.invoke(status.value, amount.value); Unit }, wide, !working, false, composer, 0, 0)
        if (confirm.value) {
            sectionText((member.displayName ?: member.login) + " از تیم برداشته شود؟", theme.textPrimary, type.titleMedium, null, composer)
            UiKit.secondaryButton("بردار", { onRemove!!.invoke(); Unit }, wide, theme.danger, !working, composer, 0, 0)
            UiKit.textButton("نه", { confirm.value = false; Unit }, null, 0L, true, composer, 0, 4)
        } else {
            UiKit.secondaryButton("برداشتن از تیم", { confirm.value = true; Unit }, wide, theme.danger, !working, composer, 0, 0)
        }
        Unit
    }

    private companion object {
        const val CHOICES_KEY = 1655031401

        /** The labels of the server's notice kinds. */
        val noticeKinds = mapOf(
            "ready" to "آماده شدنِ ساخته‌ها",
            "support" to "پاسخِ پشتیبانی",
            "credit" to "اعتبار و کیف پول",
            "news" to "خبرها و تازه‌ها",
        )
    }
}

/**
 * The task of MarketSections.resetState: runs [callback] (a suspend block), a refusal into
 * [error]; [busy] ends either way.
 */
class ReloadTask(
    private val callback: Callback,
    private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendFunction {
    suspend fun run() {
        try {
            // The callback is a suspend block without arguments (a Function1 of its continuation).
            @Suppress("UNCHECKED_CAST")
            (callback as suspend () -> Any?).invoke()
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { run() }
}
