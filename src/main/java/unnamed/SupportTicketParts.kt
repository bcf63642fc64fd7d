package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The parts that SupportTicketContent's three bodies name: the ticket thread's (branch 2) reply,
 * back action, message list and status chip; the report form's (branch 1) categories, fields and
 * send; and the tabbed scaffold's (branch 0) banners, effects, scroll link, page and overlay.
 */

private const val TICKET_KEY = 1655031201

/** Where the ticket thread's way back goes (the support section's list). */
fun interface ScreenNavigator {
    fun back()
}

/** The navigator's action; kind 4 (the thread's «بازگشت» while it loads or failed) goes back. */
class NavigatorAction(private val navigator: ScreenNavigator, private val kind: Int) : ActionCallback3 {
    override fun invoke(): Any {
        navigator.back()
        return Unit
    }
}

/**
 * The thread's send (POST support/{id}/messages), ActionTask kind 5 under the name SupportTicketContent gives it: the reply goes out while [sending] is
 * set; the answer's ticket and messages replace the shown ones and the box empties; a refusal
 * goes to [error].
 */
class SendReplyAction(
    private val scope: TaskScope, private val sending: MutableState2, private val error: MutableState2,
    private val api: ApiClient, private val ticketId: String, private val reply: MutableState2,
    private val ticket: MutableState2, private val messages: MutableState2,
) : ActionCallback3 {
    override fun invoke(): Any = ActionTask(scope, sending, error, api, ticketId, reply, ticket, messages).invoke()
}

/**
 * Two lambdas over one state: kind 9 is the thread's list content (a bubble a message of the
 * list in [state], keyed by its id), kind 10 the reply box's edit (the new text into [state]).
 */
class IndexedStateLambda(private val kind: Int, private val state: MutableState2) : Callback3 {
    override fun invoke(value: Any?): Any? {
        if (kind == 10) {
            state.value = value
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        val messages = state.value as List<TicketMessage>? ?: emptyList()
        (value as LazyScope).items(messages.size, { i: Any? -> messages[i as Int].id }, null,
            ComposableContent(TICKET_KEY, true, object : Function4<Any?, Any?, Any?, Any?, Any?> {
                override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
                    TicketViews.messageBubble(messages[index as Int], composer as Composer)
                    return Unit
                }
            }))
        return Unit
    }
}

/** The ticket thread's pieces: the state chip beside the title and a message's bubble. */
object TicketViews {
    /** The ticket's state (its label, else its key) on a soft accent chip. */
    @JvmStatic
    fun statusChip(ticket: Ticket, composer: Composer, changed: Int) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val chip = PaddingKt.padding(ModifierKt.background(EmptyModifier.INSTANCE, theme.accentSoft, ShapeParams.CIRCLE), 10f, 4f)
        TextComposable.text(ticket.statusLabel.ifEmpty { ticket.status }, chip, theme.accent, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
            type.labelMedium, composer, 0, 0, 0)
    }

    /** A message: who wrote it (the user or support) over its text, the user's on the accent's soft tone. */
    @JvmStatic
    fun messageBubble(message: TicketMessage, composer: Composer) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val bubble = PaddingKt.padding(ModifierKt.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
            if (message.fromMe) theme.accentSoft else theme.card, ThemePresets.mediumShape), 12f, 8f)
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0), bubble)
        TextComposable.text(if (message.fromMe) "من" else "پشتیبانی", null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
            type.labelMedium, composer, 0, 0, 0)
        TextComposable.text(message.text, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, type.bodyMedium, composer, 0, 0, 0)
        composer.endNode()
    }

    // The support list's pieces that ScreenContentLambda mode 0 names.
    /** A ticket of the list: its subject, state and last line, a tap opens its thread. */
    @JvmStatic
    fun ticketRow(ticket: ColumnHelper, onOpen: ActionCallback3, composer: Composer, changed: Int) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        composer.startMovableGroup(TICKET_KEY + 2, ticket.id)
        sectionCard(ticket.subject, { onOpen.invoke(); Unit }, composer) {
            sectionText(ticket.subject, theme.textPrimary, type.titleSmall, null, composer)
            sectionText(ticket.stateLabel.ifEmpty { ticket.state }, theme.accent, type.labelMedium, null, composer)
            if (ticket.preview.isNotEmpty()) sectionText(ticket.preview, theme.textSecondary, type.bodyMedium, null, composer)
        }
        composer.endMovableGroup()
    }

    /**
     * The new-ticket form: subject, category (when [options] offers some) and message, filled from
     * [draft] (the assistant's ticket draft) when given; «ثبتِ تیکت» sends it (ActionTask kind 2,
     * POST support) and hands the new ticket's id to [onSubmit]; «انصراف» shows when [onBack] is given.
     */
    @JvmStatic
    fun ticketForm(api: ApiClient, options: List<*>?, onSubmit: Callback3, onBack: ActionCallback3?, draft: ColumnPanel?, composer: Composer,
                   changed: Int) {
        val subject = ComposerHelpers.remember(composer) { mutableStateOf(draft?.subject.orEmpty()) } as MutableState<String>
        val message = ComposerHelpers.remember(composer) { mutableStateOf(draft?.message.orEmpty()) } as MutableState<String>
        val category = ComposerHelpers.remember(composer) { mutableStateOf(draft?.category) } as MutableState<String?>
        val busy = ComposerHelpers.remember(composer) { mutableStateOf(false) } as MutableState<Boolean>
        val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        sectionField(subject, "موضوع", true, composer)
        if (!options.isNullOrEmpty()) {
            ScrollHelper.choiceField("دسته", options, category.value.orEmpty(), StateSetter(2, category), null, null, null, null, false,
                composer, 0, 0)
        }
        sectionField(message, "پیامت را بنویس…", false, composer)
        UiKit.errorText(error.value, composer, 0)
        UiKit.button("ثبتِ تیکت", ActionTask(message.value, scope, busy, error, api, onSubmit, subject, category),
            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), !busy.value && subject.value.isNotBlank() && message.value.isNotBlank(),
            false, composer, 0, 0)
        if (onBack != null) UiKit.textButton("انصراف", onBack, null, 0L, true, composer, 0, 4)
    }
}

/** What a report is about (the reported answer or item), named in the ticket it becomes. */
class SupportContext(@JvmField val subject: String)

/** The report form's reasons: the gallery report's ([MessageComponents.reportReasons]). */
object ReportCategories {
    @JvmField
    val ALL: List<*> = MessageComponents.reportReasons
}

/** The report form's field edits: kind 1 the category, kind 2 the description, each the new value into [state]. */
class TextStateSetter(private val kind: Int, private val state: MutableState2) : Callback3 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/**
 * The report's send, as the gallery's (ReportSubmitter): without a reason the code's message; with one a
 * support ticket (POST support, category "report") about [context] and the reported item [itemId], with
 * the reason's label and the description; sent, [submitted] is set.
 */
class SubmitReportAction(
    private val scope: TaskScope, private val category: MutableState2, private val error: MutableState2,
    private val loading: MutableState2, private val api: ApiClient, private val itemId: Long?, private val context: SupportContext,
    private val description: MutableState2, private val submitted: MutableState2,
) : ActionCallback3 {
    override fun invoke(): Any {
        if (loading.value == true) return Unit
        val chosen = ReportCategories.ALL.map { it as LabeledOption }.firstOrNull { it.value == category.value }
        if (chosen == null) {
            error.value = "اول بگو چه مشکلی دارد."
            return Unit
        }
        loading.value = true
        error.value = null
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            ReportTask(api, chosen.label, itemId, context, description as MutableState<Any?>, submitted as MutableState<Any?>,
                error as MutableState<Any?>, loading as MutableState<Any?>, null).invoke(this)
        }
        return Unit
    }
}

/** The scaffold's banner: its message (null for none) and a line under it (null for none). */
class BannerState(@JvmField val message: String?, @JvmField val detail: String?)

/** A banner over the scaffold's content: its text, an optional «ببین» that opens, and a close. */
object Banners {
    @JvmStatic
    fun show(message: String, onDismiss: ActionCallback3, onOpen: ActionCallback3?, composer: Composer, changed: Int, defaults: Int) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val row = PaddingKt.padding(ModifierKt.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), theme.accentSoft,
            ShapeParams.RECTANGLE), 12f, 6f)
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0), row)
        TextComposable.text(message, WeightModifier(1f, true), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, type.bodyMedium,
            composer, 0, 0, 0)
        if (onOpen != null) UiKit.textButton("ببین", onOpen, null, 0L, true, composer, 0, 4)
        IconComponents.icon(IconSet.CLOSE, "بستن", ModifierKt.clickable(SizeModifiers.size(EmptyModifier.INSTANCE, 32f), true, "بستن", null,
            onDismiss, 0), theme.textSecondary, composer, 0, 0)
        composer.endNode()
    }
}

/** The banner's line under its message, when it has one. */
object BannerViews {
    @JvmStatic
    fun render(state: BannerState, composer: Composer, changed: Int) {
        val detail = state.detail ?: return
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        TextComposable.text(detail, PaddingKt.padding(EmptyModifier.INSTANCE, 12f, 0f), ThemePresets.getCurrentTheme().textSecondary, 0L, null,
            null, 0L, null, 0L, 0, true, 0, 0, type.bodySmall, composer, 0, 0, 0)
    }
}

/** The scaffold's state resets: kind 0 marks the banner dismissed, kind 1 clears the ready count. */
class StateResetAction(private val kind: Int, private val state: MutableState2) : ActionCallback3 {
    override fun invoke(): Any {
        state.value = if (kind == 0) true else 0
        return Unit
    }
}

/** The ready notice's «ببین» (kind 4): the count clears and the Gallery tab opens. */
class StatePairAction(private val count: MutableState2, private val tab: MutableState2, private val kind: Int) : ActionCallback3 {
    override fun invoke(): Any {
        count.value = 0
        tab.value = MainScreen.Gallery
        return Unit
    }
}

/** A launched effect's block, as the scaffold hands its effects to CommonKit.launchedEffect. */
interface EffectBlock : (Any?, Any?) -> Any?

/** On a tab change the bars show again, whatever the last scroll hid. */
class VisibilityEffect(private val visible: MutableState2, completion: Any?, private val kind: Int) : EffectBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        visible.value = true
        return Unit
    }
}

/** On a tab change the session is checked (GET me): an expired one reaches the client's logout listener. */
class TabChangeEffect(private val api: ApiClient, completion: Any?, private val kind: Int) : EffectBlock {
    private val body: suspend CoroutineScope.() -> Unit = {
        try {
            api.getCurrentUser()
        } catch (e: ApiException) {
            // A refusal other than the expired session (which the client reports itself) changes nothing here.
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, completion)
}

/** Hides the bars ([visible]) while the content scrolls on (up the screen) and shows them when it scrolls back. */
class ScrollVisibilityConnection(private val visible: MutableState2) : NestedScrollConnection {
    override fun onPreScroll(source: Int, available: Offset): Offset {
        if (available.y < -1f) visible.value = false else if (available.y > 1f) visible.value = true
        return Offset(0L)
    }

    override fun onPostScroll(source: Int, consumed: Offset, available: Offset): Offset = Offset(0L)

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(0L)

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity(0L)
}

/** The scaffold's tab switch (kind 25): the new tab fades in over 220 ms while the old one fades out over 90. */
class TransitionLambda(private val kind: Int) : Callback3 {
    override fun invoke(value: Any?): Any? =
        Pair(Transitions.fadeInAnim(AnimSpecs.timed(220, 6, null), 2), Transitions.fadeOutAnim(AnimSpecs.timed(90, 6, null), 2))
}

/** The scaffold's host: the page of each tab, with the states the scaffold keeps for them. */
fun interface ScreenHost {
    fun page(tab: MainScreen, api: ApiClient, loading: MutableState2, notice: MutableState2, callback: MutableState2,
             overlayOpen: MutableState2, composer: Composer)
}

/** Keeps each tab's page (its remembered state) under the tab's key while the tabs switch. */
class RememberedHandle {
    fun provide(key: Any, composer: Composer, content: () -> Unit) {
        composer.startMovableGroup(TICKET_KEY + 1, key)
        content()
        composer.endMovableGroup()
    }
}

object Remembers {
    @JvmStatic
    fun rememberHandle(composer: Composer): RememberedHandle = ComposerHelpers.remember(composer) { RememberedHandle() } as RememberedHandle
}

/** The scaffold's page: the host's page of the shown tab, kept under its key. */
class TabPageContent(
    private val handle: RememberedHandle, private val api: ApiClient, private val tabState: MutableState2, private val host: ScreenHost,
    private val loading: MutableState2, private val notice: MutableState2, private val callback: MutableState2,
    private val overlayOpen: MutableState2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, tab: Any?, composer: Any?, changed: Any?): Any? {
        handle.provide(tab as MainScreen, composer as Composer) {
            host.page(tab, api, loading, notice, callback, overlayOpen, composer)
        }
        return Unit
    }
}

/** The scaffold's top line (kind 2): the shown tab's name on a pill. */
class StateContent(private val kind: Int, private val tabState: MutableState2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val ui = composer as Composer
        val context = ui.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val theme = ThemePresets.getCurrentTheme()
        val type = ui.consume(ThemeKey.LOCAL) as ThemeState
        val name = when (tabState.value as MainScreen) {
            MainScreen.Chat -> context.getString(ir.evritix.app.R.string.shortcut_chat)
            MainScreen.Gallery -> context.getString(ir.evritix.app.R.string.shortcut_gallery)
            MainScreen.Account -> "حساب"
            MainScreen.Studio -> context.getString(ir.evritix.app.R.string.tab_studio)
        }
        TextComposable.text(name, PaddingKt.padding(ModifierKt.background(EmptyModifier.INSTANCE, theme.cardElevated, ShapeParams.CIRCLE), 12f, 4f),
            theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, type.labelMedium, ui, 0, 0, 0)
        return Unit
    }
}

/**
 * The scaffold's floating button (kind 0) at the bottom end: it opens what [open] shows (the
 * assistant's sheet), and while that is open it closes it through [onClose].
 */
class OverlayContent(private val onClose: ActionCallback3, private val open: MutableState2, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val ui = composer as Composer
        val theme = ThemePresets.getCurrentTheme()
        val shown = open.value == true
        val label = if (shown) "بستنِ دستیار هوشمند" else "باز کردنِ دستیار هوشمند"
        val button = PaddingKt.padding(ModifierKt.clickable(ModifierKt.background(SizeModifiers.size(PaddingKt.padding(EmptyModifier.INSTANCE, 16f),
            56f), theme.accent, ShapeParams.CIRCLE), true, label, null, { if (shown) onClose.invoke() else open.value = true; Unit }, 0), 16f)
        IconComponents.icon(if (shown) IconSet.CLOSE else IconSet.SEND, label, button, theme.onAccent, ui, 0, 0)
        return Unit
    }
}

/** The scaffold's and thread's layout steps under the names their bodies use. */
object CommonKit {
    @JvmField
    val columnArrangement: VerticalArrangement = VerticalArrangement.TOP

    @JvmField
    val rowArrangement: HorizontalArrangement = HorizontalArrangement.START

    @JvmStatic
    fun launchedEffect(block: EffectBlock, composer: Composer, key: Any?) = unnamed.launchedEffect(block, composer, key)

    @JvmStatic
    fun clickable(modifier: UiModifier, enabled: Boolean, label: String?, role: Any?, onClick: ActionCallback3, mask: Int): Modifier =
        LayoutKit.clickable(modifier as Modifier, enabled, label, role, onClick, mask)
}

/** The checks the thread names: a weight's rule and a blank reply. */
object Require {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object TextChecks {
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}

/** The send button's round shape, its icon and tint under the names the thread uses. */
object ShapeTokens {
    @JvmField
    val ROUND: ShapeParams = ShapeParams.CIRCLE
}

object IconAssets {
    @JvmField
    val send: ResourceIcon = IconSet.SEND
}

object ColorTokens {
    @JvmField
    val iconTint: Long = ThemePresets.getCurrentTheme().onAccent
}

object IconViews {
    @JvmStatic
    fun icon(icon: ResourceIcon, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComponents.icon(icon, description, modifier ?: EmptyModifier.INSTANCE, tint, composer, changed, defaults)
}

/**
 * A multi-line text box of the forms: the value, the hint while it is empty, and each edit to
 * [onChange], cut to [maxLength] characters when that is above 0; [minHeight] (dp) is its least height.
 */
object InputFields {
    @JvmStatic
    fun textArea(minHeight: Int, maxLength: Int, changed: Int, defaults: Int, onChange: Callback3, composer: Composer, value: String,
                 hint: String, modifier: Modifier?) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val hintText: Function2<Any?, Any?, Any?> = { c, _ ->
            TextComposable.text(hint, null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, type.bodyLarge, c as Composer, 0, 0, 0)
            Unit
        }
        val edit = Callback3 { v -> onChange.invoke(if (maxLength > 0) (v as String).take(maxLength) else v) }
        TextFields.outlinedTextField(value, edit, SizeModifiers.heightIn(modifier ?: SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
            minHeight.toFloat(), 0f, 2), true, null, null, hintText, null, null, null, false, null, null, null, false, 0, 0, null, null,
            null, composer, 0, 0, 0, 0)
    }

    /** A field that shows its [value] and opens its editor with a tap ([onClick]; ComposeLambda kind 4). */
    @JvmStatic
    fun editor(value: String, onClick: ActionCallback3, modifier: Modifier, enabled: Boolean, composer: Composer,
               @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val shape = ThemePresets.compactShape
        TextComposable.text(value, PaddingKt.padding(ModifierKt.clickable(ModifierKt.border(modifier, 1f, theme.border, shape), enabled, value,
            null, onClick, 0), 12f, 10f), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0)
    }
}
