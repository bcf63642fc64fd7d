package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.purchase.LayoutScope

/*
 * The hosts of the first commit's PurchaseScreenContent: the chat's «کامپیوتر» (variant 0, tasks
 * for the user's computer: GET desktop/devices and desktop/tasks through ItemSelectionLoader, kept
 * fresh by PollingLoop2), the chat's voice conversation (variant 3: GET voice/options, then the
 * call through VoiceSession) and the account's store (variant 2: GET store/products, a buy through
 * MultiVariantSuspendLambda variant 3). Each keeps the states in the roles the variant's
 * constructor names and hands its body a column scope.
 */

private const val DESKTOP_KEY = 1655032501
private const val CALL_KEY = 1655032502
private const val STORE_KEY = 1655032503

@Suppress("UNCHECKED_CAST")
private fun state(composer: Composer, initial: Any?): MutableState2 =
    ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(initial) } as MutableState2

/** The column scope a host hands PurchaseScreenContent's body. */
private object PurchaseColumn : LayoutScope

/** A screen's head: «بازگشت» and the title. */
private fun header(title: String, onBack: () -> Unit, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
    sectionText("بازگشت", theme.accent, type.labelMedium,
        PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, true, "بازگشت", null, BooleanFunction { onBack(); Unit }, 0), 8f), composer)
    sectionText(title, theme.textPrimary, type.titleMedium, PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), composer)
    composer.endNode()
}

/**
 * Tasks for the user's computer (the chat's «کامپیوتر»): the linked Windows devices, a task sent to
 * the chosen one, each task's permission question answered and a running task cancelled.
 */
@Suppress("UNCHECKED_CAST")
fun desktopTasksScreen(api: ApiClient, onBack: () -> Unit, composer: Composer) {
    composer.startReplaceGroup(DESKTOP_KEY)
    header("کار با کامپیوتر", onBack, composer)
    val devices = state(composer, null)
    val error = state(composer, null)
    val reloads = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    val unavailable = state(composer, false)
    val selected = state(composer, null)
    val command = state(composer, "")
    val sending = state(composer, false)
    val sendError = state(composer, null)
    val tasks = state(composer, ArrayList<Item>())
    val answering = state(composer, null)
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as TaskScope
    val load = ItemSelectionLoader(api, error as MutableState<String?>, unavailable as MutableState<Any?>, devices as MutableState<Any?>,
        selected as MutableState<Any?>, tasks as MutableState<Any?>, 0)
    launchedEffect(load as Function2<*, *, *>, composer, reloads.intValue)
    // While a task runs its list is asked again every 3 s, and the devices every fourth time.
    val poll: suspend CoroutineScope.() -> Unit = {
        PollingLoop2(api, tasks as MutableState<List<Item>>, devices as MutableState<List<*>>).run()
    }
    launchedEffect(poll as Function2<*, *, *>, composer, api)
    PurchaseScreenContent(devices, error, reloads, unavailable, selected, scope, api, command, sending, sendError, tasks, answering)
        .invoke(PurchaseColumn, composer, 0)
    composer.endReplaceGroup()
}

/**
 * The chat's voice conversation ([chatId]'s): the models, voices and today's limits of GET
 * voice/options, and «شروعِ تماس», which asks for the microphone and starts the live call; the
 * call view replaces it while the call lasts.
 */
@Suppress("UNCHECKED_CAST")
fun voiceCallScreen(api: ApiClient, chatId: Long, onBack: () -> Unit, composer: Composer) {
    composer.startReplaceGroup(CALL_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    header("گفتگوی صوتی", onBack, composer)
    val call = state(composer, null)
    val info = state(composer, null)
    val error = state(composer, null)
    val reloads = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    val model = state(composer, null)
    val voice = state(composer, null)
    val granted = state(composer, false)
    // The options, with the server's default voice and model chosen (or the first ones).
    val load: suspend CoroutineScope.() -> Unit = {
        fetchAudioInfo(api, error as MutableState<Any?>, info as MutableState<Any?>, voice as MutableState<Any?>, model as MutableState<Any?>)
    }
    launchedEffect(load as Function2<*, *, *>, composer, reloads.intValue)
    // The microphone's answer: allowed, the call starts (RecordAudioPermissionContinuation); refused, the error says why.
    val microphone = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.REQUEST_PERMISSION, false),
        object : Callback {
            override fun invoke(p1: Any?): Any {
                if (p1 == true) granted.value = true
                else error.value = "برای گفتگوی صوتی اجازه‌ی میکروفون لازم است."
                return Unit
            }
        }, composer)
    launchedEffect(RecordAudioPermissionContinuation(granted.value as Boolean, context, microphone, info, call, api, chatId, null,
        model, voice, null), composer, granted.value)
    val back = ComposerHelpers.remember(composer) { ActionCallback3 { onBack(); Unit } } as ActionCallback3
    PurchaseScreenContent(back, call, info, error, reloads, context, api, chatId, null, microphone, model, voice)
        .invoke(PurchaseColumn, composer, 0)
    composer.endReplaceGroup()
}

/**
 * The account's store: the credit packages of GET store/products, the balance, and a buy; once a
 * buy waits for the website's payment, «پرداخت از راهِ سایت» opens the website's top-up
 * ([openTopUp]).
 */
@Suppress("UNCHECKED_CAST")
fun storeScreen(api: ApiClient, openTopUp: () -> Unit, composer: Composer) {
    composer.startReplaceGroup(STORE_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val packages = state(composer, null)
    val error = state(composer, null)
    val reloads = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    val selected = state(composer, null)
    val status = state(composer, null)
    val paying = state(composer, false)
    val pending = state(composer, false)
    val checking = state(composer, false)
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as TaskScope
    val load: suspend CoroutineScope.() -> Unit = {
        error.value = null
        try {
            packages.value = api.getProducts().map { PurchaseItem.of(it) }
            TimestampStore.refreshServerTime(api)
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, reloads.intValue)
    PurchaseScreenContent(packages, error, reloads, selected, status, findHost(context), scope, context, api, null, paying, pending, checking)
        .invoke(PurchaseColumn, composer, 0)
    if (pending.value == true) {
        UiKit.secondaryButton("پرداخت از راهِ سایت", { openTopUp(); Unit }, PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 0f),
            0L, true, composer, 0, 0)
    }
    composer.endReplaceGroup()
}

/** The app's activity that the content runs in, found through the context's wrappers, or null. */
private fun findHost(context: Context): StateFlowValue? {
    var c: Context? = context
    while (c != null && c !is StateFlowValue) c = (c as? android.content.ContextWrapper)?.baseContext
    return c as StateFlowValue?
}

/** The desktop screen's task rows and its command field's label and hint. */
object ItemRows {
    /** The command field's label. */
    @JvmField
    val ICON_A: Function2<Any?, Any?, Any?> = fieldText("کار")

    /** The command field's hint. */
    @JvmField
    val ICON_B: Function2<Any?, Any?, Any?> = fieldText("مثلاً: پوشه‌ی دانلودها را مرتب کن")

    private fun fieldText(label: String): Function2<Any?, Any?, Any?> = { c, _ ->
        TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
        Unit
    }

    /**
     * One task: what was asked, on which computer, where it stands and what came of it; a
     * permission question it waits on with «اجازه بده» and «اجازه نده» ([onAnswer] with true or
     * false; off while [answering]), and «لغو» ([onCancel]) while it runs.
     */
    @JvmStatic
    fun itemRow(task: Item, deviceName: String?, answering: Boolean, onAnswer: Callback3, onCancel: ActionCallback3,
                composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        composer.startMovableGroup(DESKTOP_KEY + 1, task.id)
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        sectionCard(task.task, null, composer) {
            sectionText(task.task, theme.textPrimary, type.bodyMedium, null, composer)
            val where = if (deviceName != null) "روی $deviceName · " else ""
            sectionText(where + statusLabel(task), theme.textSecondary, type.bodySmall, null, composer)
            task.result?.let { sectionText(it, theme.textPrimary, type.bodySmall, null, composer) }
            task.error?.let { sectionText(it, theme.danger, type.bodySmall, null, composer) }
            task.permission?.let { permissionSection(it, onAnswer, null, answering, composer) }
            if (task.isPending() && !task.cancelling) {
                UiKit.secondaryButton("لغو", onCancel, EmptyModifier.INSTANCE, 0L, true, composer, 0, 0)
            }
        }
        composer.endMovableGroup()
    }

    /**
     * A task's permission question: its title and detail, «اجازه بده» and «اجازه نده» ([onAnswer] with
     * true or false; off while [answering]), and «لغو» ([onCancel]) when one is given.
     */
    @JvmStatic
    fun permissionSection(question: AskPayload, onAnswer: Callback, onCancel: ActionCallback3?, answering: Boolean, composer: Composer) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        sectionText(question.title, theme.accent, type.labelMedium, null, composer)
        if (question.detail.isNotBlank()) sectionText(question.detail, theme.textSecondary, type.bodySmall, null, composer)
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            EmptyModifier.INSTANCE)
        UiKit.primaryButton("اجازه بده", { onAnswer.invoke(true) }, EmptyModifier.INSTANCE, !answering, answering, composer, 0, 0)
        UiKit.secondaryButton("اجازه نده", { onAnswer.invoke(false) }, EmptyModifier.INSTANCE, 0L, !answering, composer, 0, 0)
        if (onCancel != null) UiKit.secondaryButton("لغو", onCancel, EmptyModifier.INSTANCE, 0L, true, composer, 0, 0)
        composer.endNode()
    }

    private fun statusLabel(task: Item): String = when {
        task.cancelling -> "در حالِ لغو"
        task.permission != null -> "منتظرِ اجازه‌ی تو"
        else -> when (task.timeText) {
            "queued" -> "در صف"
            "running" -> "در حالِ انجام"
            "done" -> "انجام شد"
            "failed" -> "انجام نشد"
            "cancelled" -> "لغو شد"
            else -> task.timeText
        }
    }
}

/**
 * The pay and call buttons of PurchaseScreenContent. The store's (its first constructor) buys the
 * chosen package through MultiVariantSuspendLambda variant 3: the order, and its payment, which
 * this version takes on the website only; the package then waits for the website's payment
 * ([pending]), which «دوباره بررسی کن» (RecheckHandler) checks. The voice call's starts the call
 * when the microphone is allowed (CollectionUtils2.startVoiceSession) and asks for it otherwise.
 */
class PurchaseResultDispatcher private constructor(
    private val kind: Int,
    private val context: Context,
    private val api: ApiClient,
    private val states: Array<MutableState<Any?>>,
    private val scope: CoroutineScope?,
    private val microphone: CallSettings?,
    private val chatId: Long?,
    private val instagram: String?,
) : ActionCallback3 {
    @Suppress("UNCHECKED_CAST")
    constructor(
        @Suppress("UNUSED_PARAMETER") host: StateFlowValue?, scope: TaskScope, selected: MutableState<*>, context: Context,
        api: ApiClient, paying: MutableState<*>, status: MutableState<*>, error: MutableState<*>, pending: MutableState<*>,
    ) : this(0, context, api, arrayOf(selected, paying, status, error, pending) as Array<MutableState<Any?>>, scope, null, null, null)

    @Suppress("UNCHECKED_CAST")
    constructor(
        context: Context, microphone: CallSettings, error: MutableState<*>, api: ApiClient, chatId: Long?, instagram: String?,
        call: MutableState<*>, model: MutableState<*>, voice: MutableState<*>,
    ) : this(1, context, api, arrayOf(error, call, model, voice) as Array<MutableState<Any?>>, null, microphone, chatId, instagram)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (kind == 0) {
            val (selected, paying, status, error, pending) = states
            val sku = selected.value as String? ?: return Unit
            scope!!.launch {
                MultiVariantSuspendLambda(context, api, sku, PaymentGateway, scope, paying as MutableState<Boolean>,
                    status as MutableState<String?>, error as MutableState<String?>, pending).invoke(this)
                pending.value = error.value != null
            }
        } else {
            val (error, call, model, voice) = states
            error.value = null
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                CollectionUtils2.startVoiceSession(context, api, chatId, instagram, call, model, voice)
            } else {
                microphone!!.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        return Unit
    }
}

/**
 * The store's «دوباره بررسی کن», while a package waits for the website's payment: reads the
 * balance again; once it rose the payment is in ([status] says the new balance and [pending]
 * ends), otherwise [error] says it is not in yet.
 */
class RecheckHandler(
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val api: ApiClient,
    private val checking: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val pending: MutableState<Boolean>,
    private val status: MutableState<String?>,
) : ActionCallback3 {
    override fun invoke(): Any {
        checking.value = true
        error.value = null
        scope.launch {
            try {
                val before = TimestampStore.current()
                TimestampStore.refreshServerTime(api)
                val now = TimestampStore.current()
                if (now != null && before != null && now > before) {
                    status.value = "کیف پولت شارژ شد؛ موجودی تازه: " + NumberFormatter.formatBalance(now)
                    pending.value = false
                } else {
                    error.value = "پرداخت هنوز انجام نشده است. اگر در سایت پرداخت کردی، کمی بعد دوباره بررسی کن."
                }
            } finally {
                checking.value = false
            }
        }
        return Unit
    }
}

/** The voice call's way back to the chat: kind 5 after a call ended, kind 6 where calls are off. */
class ActionWrapper(private val onBack: ActionCallback3, @Suppress("UNUSED_PARAMETER") kind: Int) : ActionCallback3 {
    override fun invoke(): Any? = onBack.invoke()
}

/**
 * A live call ([call], a [VoiceSession]): where it stands, what it has cost, the relay's warning
 * and a failure's reason; «قطعِ تماس» while it lasts and, once it ended, «بازگشت» ([onEnd]).
 */
fun callView(call: Closeable2, onEnd: ActionCallback3, composer: Composer) {
    composer.startReplaceGroup(CALL_KEY + 1)
    val session = call as VoiceSession
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(12f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f))
    val state = session.callState
    val title = when (state) {
        CallState.Connecting -> "در حالِ وصل شدن…"
        CallState.Active -> "در تماس"
        CallState.Reconnecting -> "در حالِ وصلِ دوباره…"
        CallState.Failed -> "تماس برقرار نشد"
        CallState.Ended -> "تماس تمام شد"
    }
    sectionText(title, theme.textPrimary, type.titleMedium, null, composer)
    if (session.cents > 0L) sectionText("هزینه تا این‌جا: " + NumberFormatter.formatAmount(session.cents), theme.textSecondary, type.bodySmall, null, composer)
    session.warning?.let { sectionText(it, theme.accent, type.bodySmall, null, composer) }
    session.failureReason?.let { sectionText(it, theme.danger, type.bodyMedium, null, composer) }
    if (state == CallState.Ended || state == CallState.Failed) {
        UiKit.secondaryButton("بازگشت", onEnd, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, true, composer, 0, 0)
    } else {
        UiKit.primaryButton("قطعِ تماس", { session.hangUp(); Unit }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, false, composer, 0, 0)
    }
    composer.endNode()
    composer.endReplaceGroup()
}
