package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EmptyModifier.INSTANCE as Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The help assistant sheet's options, actions and parts that no file holds: what the sheet is
 * opened with, the send, voice, menu and dismiss actions of its body (AssistantScreen), its
 * message list, and the ticket sheet.
 */

/**
 * What the assistant allows, from its config (GET assistant/config): signed in or a guest, voice
 * questions and their length, tickets, the question length, suggestions and memory.
 */
class InputState(config: AssistantState) {
    @JvmField val signedIn: Boolean = config.signedIn
    @JvmField val voiceEnabled: Boolean = config.voiceNotes
    @JvmField val ticketing: Boolean = config.ticketing
    @JvmField val maxChars: Int = config.maxChars
    @JvmField val maxRecordSeconds: Int = config.voiceSecs
    @JvmField val suggestions: ArrayList<String> = ArrayList(config.suggestions)
    @JvmField val memory: Boolean = config.memory

    /** The recorder's limit in seconds (it stops by itself after that). */
    val recordingDir: Int get() = maxRecordSeconds
}

typealias ChatOptions = InputState

/** The ticket that the assistant drafted from the conversation: subject, category, message. */
typealias TicketDraft = ColumnPanel

/** An answer step's "go do it" target. */
typealias NavTarget = AssistantGo

/** The target's name («برو به …»). */
val AssistantGo.title: String get() = label

/** What the step does there: the Studio draft's kind, or null when it only opens the screen. */
val AssistantGo.action: String? get() = draftKind

/** Whether a stored conversation is to be loaded when the sheet opens ([Session.ready]). */
val Session.hasHistory: Boolean get() = ready

fun VoiceRecorder.start() = startRecording()

/** The recorded audio, or null when nothing usable was recorded. */
fun VoiceRecorder.stopAndRead(): ByteArray? = finishRecording()

fun VoiceRecorder.release() = discardRecording()

/** The words of a voice question (POST assistant/transcribe, the upload's label 0). */
@Suppress("UNUSED_PARAMETER")
suspend fun ApiClient.transcribe(audio: ByteArray, options: ChatOptions): String = withContext(Dispatchers.IO) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        MultipartUploadContinuation(audio, this@transcribe, null, 0).invoke(this, continuation)
    } as String
}

/** What the assistant remembers of the user. */
suspend fun ApiClient.loadMemories(): List<String> = getMemoryNotes()

suspend fun ApiClient.clearMemories() = deleteAssistantMemory()

/**
 * Sends a problem report from the sheet: the text, the screen it was written on (with its
 * details) and, when attached, the screenshot; answers the line that the sheet shows. A text under
 * three letters is not sent: the sheet shows the report sender's line (ViewModelTask tag 0).
 */
suspend fun ApiClient.sendReport(text: String, screen: String?, details: String?, screenshot: ByteArray?): String {
    if (text.trim().length < 3) throw ApiException(422, 0, "validation", "بنویس چه مشکلی پیش آمد.")
    val device = "${Build.MANUFACTURER} ${Build.MODEL} (Android ${Build.VERSION.RELEASE})".trim()
    val message = listOfNotNull(text, screen?.let { "صفحه: $it" }, details).joinToString("\n")
    val id = submitReport("گزارشِ مشکل" + (screen?.let { " در $it" } ?: ""), device, message, "", screenshot)
    return "گزارشت رسید (شماره‌ی $id). ممنون که خبر دادی."
}

/**
 * A permission request through the activity (the app's [ResultLauncher]); [onResult] hears whether
 * the permission is granted: at once when it is given already, else once the user answers.
 */
class PermissionLauncher(private val context: Context) : PermissionRequester {
    var onResult: (Boolean) -> Unit = {}
    private val asker = ResultLauncher(context).also {
        it.contract = PickContentContract(PickContentContract.REQUEST_PERMISSION, false)
        it.callback = object : Callback {
            override fun invoke(p1: Any?): Any? = this@PermissionLauncher.onResult(p1 as Boolean)
        }
    }

    override fun launch(input: Any?) {
        val permission = input as String
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) onResult(true) else asker.launch(permission)
    }
}

/** A composable body that takes its composer and changed flags. */
interface ContentLambda : Function2<Any?, Any?, Any?>

/** A function reference's base (the sheet's recording actions are references to its functions). */
abstract class ActionBase : BooleanFunction

/** The mic: asks for the microphone, and the permission's answer starts the recording. */
class StartVoice(
    @JvmField val context: Context,
    @JvmField val voiceInput: PermissionRequester,
    @JvmField val recorder: VoiceRecorder,
    @JvmField val isListening: MutableState<*>,
) : BooleanFunction {
    override fun invoke(): Any {
        voiceInput.launch(Manifest.permission.RECORD_AUDIO)
        return Unit
    }
}

/** Throws the recording away and stops listening; nothing is sent. */
class StopRecording(
    @JvmField val recorder: VoiceRecorder,
    @JvmField val isListening: MutableState<Boolean>,
    @JvmField val kind: Int,
) : BooleanFunction {
    override fun invoke(): Any {
        recorder.release()
        isListening.value = false
        return Unit
    }
}

/** Back while recording: ends the recording and writes it out as the question (saveAudioRecording). */
class RecordingCancel(
    @JvmField val recorder: VoiceRecorder,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val isListening: MutableState<Boolean>,
    @JvmField val isLocked: MutableState<Boolean>,
    @JvmField val client: ApiClient,
    @JvmField val options: InputState,
    @JvmField val questionText: MutableState<String>,
    @JvmField val autoSend: MutableState<Boolean>,
    @JvmField val errorMessage: MutableState<String?>,
) : ActionBase() {
    override fun invoke(): Any {
        saveAudioRecording(recorder, context, scope, isListening, isLocked, client, options, questionText, errorMessage, autoSend)
        return Unit
    }
}

/** An edit of the question: kept up to the assistant's length; a typed question is no voice question. */
class TextChange(
    @JvmField val options: InputState,
    @JvmField val questionText: MutableState<String>,
    @JvmField val autoSend: MutableState<Boolean>,
    @JvmField val kind: Int,
) : Callback {
    override fun invoke(p1: Any?): Any {
        questionText.value = (p1 as String).take(options.maxChars)
        autoSend.value = false
        return Unit
    }
}

/** «گفتگوی تازه»: forgets the stored conversation and empties the sheet. */
class ChatAction(
    @JvmField val client: ApiClient,
    @JvmField val session: Session,
    @JvmField val errorMessage: MutableState<String?>,
    @JvmField val kind: Int,
) : BooleanFunction {
    override fun invoke(): Any {
        client.storage.setConversationId(null)
        session.messages.clear()
        errorMessage.value = null
        return Unit
    }
}

/** A downward drag on the sheet's handle (kind 0) or header (kind 1) closes it. */
class DismissGesture(@JvmField val onClose: BooleanFunction, @JvmField val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var startY = Float.NaN
        while (true) {
            val change = awaitPointerEvent()
            val y = Float.fromBits(change.position.toInt())
            if (change.pressed && !change.previousPressed) {
                startY = y
            } else if (change.pressed && !startY.isNaN() && y - startY > touchSlop * 4) {
                change.consume()
                startY = Float.NaN
                onClose.invoke()
            } else if (!change.pressed) {
                startY = Float.NaN
            }
        }
    }
}

/** The light that runs along the input box's edge (still, at its start, when motion is off). */
class BeamDrawer(@JvmField val animate: Boolean, @JvmField val colors: List<*>, @JvmField val beam: State<*>) : Callback {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        val width = scope.size.width
        val height = scope.size.height
        val position = if (animate) (beam.value as Float) else 0f
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        val centre = position * width
        val colorInts = colors.map { ColorValue.toArgb((it as ColorBox).value) }.toIntArray()
        paint.shader = android.graphics.LinearGradient(centre - width / 4f, 0f, centre + width / 4f, 0f,
            intArrayOf(android.graphics.Color.TRANSPARENT, *colorInts, android.graphics.Color.TRANSPARENT), null,
            android.graphics.Shader.TileMode.CLAMP)
        paint.style = android.graphics.Paint.Style.STROKE
        paint.strokeWidth = scope.context.toPx(1.5f)
        val radius = scope.context.toPx(16f)
        scope.context.canvas.drawRoundRect(0f, 0f, width, height, radius, radius, paint)
        return Unit
    }
}

/** The "more" menu: memory (when the assistant keeps one) and reporting a problem. */
class MenuContent(
    @JvmField val kind: Int,
    @JvmField val isExpanded: MutableState<Boolean>,
    @JvmField val options: InputState,
    @JvmField val showMemory: MutableState<Boolean>,
    @JvmField val showReport: MutableState<Boolean>,
    @JvmField val statusText: MutableState<String?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        Composing.with(composer as Composer) {
            if (options.memory) {
                item("دستیار از تو چه یادش هست؟") { showMemory.value = true }
            }
            item("گزارشِ مشکل") { showReport.value = true }
        }
        return Unit
    }

    private fun item(label: String, open: () -> Unit) {
        Text(label, Modifier.clickable(onClickLabel = label) {
            isExpanded.value = false
            statusText.value = null
            open()
        }.padding(horizontal = 16f, vertical = 12f), appColors().textPrimary, MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The sheet's message list: the greeting with suggestions while nothing was asked, then each
 * question and answer (an answer card with its steps, rating and ticket option), then the dots
 * while an answer is on its way.
 */
class MessageListContent(
    @JvmField val session: Session,
    @JvmField val options: InputState,
    @JvmField val scope: CoroutineScope,
    @JvmField val client: ApiClient,
    @JvmField val screen: String?,
    @JvmField val showSuggestions: MutableState<Boolean>,
    @JvmField val questionText: MutableState<String>,
    @JvmField val sending: MutableState<Boolean>,
    @JvmField val errorMessage: MutableState<String?>,
    @JvmField val autoSend: MutableState<Boolean>,
    @JvmField val showMemory: MutableState<Boolean>,
    @JvmField val onClose: BooleanFunction,
    @JvmField val onNavigate: Callback,
    @JvmField val context: Context,
    @JvmField val creatingTicket: MutableState<Any?>,
    @JvmField val ticketDraft: MutableState<Any?>,
) : Callback {
    override fun invoke(p1: Any?): Any {
        val list = p1 as LazyScope
        if (session.messages.isEmpty() && showSuggestions.value) {
            list.item("suggestions", null, ComposableContent(SUGGESTIONS_KEY, true, { _: Any?, c: Any?, _: Any? ->
                Composing.with(c as Composer) {
                    renderSuggestions(options.suggestions, { pick ->
                        showSuggestions.value = false
                        submitQuestion(session, scope, questionText, sending, errorMessage, autoSend, client, screen, pick)
                    }, if (options.memory) ({ showMemory.value = true }) else null, c, 0)
                }
                Unit
            }))
        }
        val messages = ArrayList(session.messages)
        messages.forEachIndexed { index, message ->
            list.item(index, null, ComposableContent(MESSAGE_KEY, true, { _: Any?, c: Any?, _: Any? ->
                Composing.with(c as Composer) {
                    val reply = message.reply
                    if (message.isUser || reply == null) {
                        Box(Modifier.fillMaxWidth().clip(CardShape).background(appColors().selectedSurface).padding(12f)) {
                            renderHeader(message.text, c, 0)
                        }
                    } else {
                        answer(message, reply, c)
                    }
                }
                Unit
            }))
        }
        if (sending.value) {
            list.item("writing", null, ComposableContent(WRITING_KEY, true, { _: Any?, c: Any?, _: Any? ->
                ComposeHelpers.loadingDots(null, 0L, c as Composer, 0, 3)
                Unit
            }))
        }
        return Unit
    }

    private fun answer(message: ChatMessage, reply: AssistantAnswer, composer: Composer) {
        val creating = creatingTicket.value == true
        AnswerCard(reply, options.signedIn, options.ticketing && reply.hasAction, creating,
            { target ->
                onClose.invoke()
                onNavigate.invoke(target)
            },
            { rating -> rate(message, reply, rating) },
            { draftTicket(reply) }, composer, 0)
    }

    /** Sends the rating and shows it on the card; a failed send shows the error. */
    private fun rate(message: ChatMessage, reply: AssistantAnswer, rating: Int) {
        scope.launch {
            try {
                client.sendFeedback(reply.messageId, rating)
                val index = session.messages.indexOf(message)
                if (index >= 0) session.messages[index] = message.copy(reply = reply.copy(rating = rating))
            } catch (e: ApiException) {
                errorMessage.value = e.message
            }
        }
    }

    /** Asks for the ticket drafted from this answer; the draft opens the ticket sheet. */
    private fun draftTicket(reply: AssistantAnswer) {
        creatingTicket.value = true
        scope.launch {
            try {
                ticketDraft.value = client.getTicketDraft(reply.messageId)
            } catch (e: ApiException) {
                errorMessage.value = e.message
            } finally {
                creatingTicket.value = false
            }
        }
    }

    private companion object {
        const val SUGGESTIONS_KEY = 1202463381
        const val MESSAGE_KEY = 1202463382
        const val WRITING_KEY = 1202463383
    }
}

/** A plain text field: the text and a cursor, edited through the host's keyboard input. */
object TextInput {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun field(value: String, onValueChange: Any, modifier: Modifier, readOnly: Boolean, style: TextStyleFactory, a: Any?, b: Any?,
              singleLine: Boolean, maxLines: Int, minLines: Int, c: Any?, d: Any?, e: Any?, cursor: CursorBrush, f: Any?,
              composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        TextFields.plainField(value, onValueChange as Function1<*, *>, modifier, style as TextStyle, singleLine, maxLines, composer)
    }

    /** The text overlay editor's outlined field of an item's words ([TextFields.outlinedTextField]). */
    @JvmStatic
    fun field(value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, textStyle: TextStyle?, label: Function2<*, *, *>?,
              placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, supportingText: Function2<*, *, *>?,
              isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
              minLines: Int, interactionSource: Any?, shape: CornerShape?, colors: FieldColors?, composer: Composer, changed: Int, changed1: Int,
              changed2: Int, defaults: Int) =
        TextFields.outlinedTextField(value, onValueChange, modifier, defaults and 8 != 0 || enabled, textStyle, label, placeholder, leadingIcon,
            trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
            interactionSource, shape as ShapeParams?, colors, composer, changed, changed1, changed2, defaults)
}

/**
 * The ticket sheet: the draft's subject and message, editable, sent as a support ticket (POST
 * support); once made, it says so and closes.
 */
fun TicketSheet(client: ApiClient, onDismiss: () -> Unit, draft: TicketDraft) {
    val scope = rememberCoroutineScope()
    val subject = remember { androidx.compose.runtime.mutableStateOf(draft.subject) }
    val message = remember { androidx.compose.runtime.mutableStateOf(draft.message) }
    val sending = remember { androidx.compose.runtime.mutableStateOf(false) }
    val error = remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
    val made = remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().clip(CardShape).background(appColors().surface).padding(16f), Arrangement.spacedBy(10f)) {
            Text("تیکتِ پشتیبانی", color = appColors().textPrimary, style = MaterialTheme.typography.titleMedium)
            val done = made.value
            if (done != null) {
                Text("تیکتت ساخته شد (شماره‌ی $done). جوابش در «پشتیبانی» می‌آید.", color = appColors().success,
                    style = MaterialTheme.typography.bodyMedium)
                GhostButton("بستن", onDismiss, Modifier.fillMaxWidth())
            } else {
                Text("موضوع", color = appColors().textSecondary, style = MaterialTheme.typography.labelMedium)
                ticketField(subject.value, { subject.value = it }, 1)
                Text("پیام", color = appColors().textSecondary, style = MaterialTheme.typography.labelMedium)
                ticketField(message.value, { message.value = it }, 8)
                error.value?.let { ErrorText(it) }
                PrimaryButton("فرستادنِ تیکت", onClick = {
                    scope.launch {
                        sending.value = true
                        error.value = null
                        try {
                            made.value = client.createSupportTicket(subject.value.trim(), message.value.trim(), draft.category.ifBlank { null })
                        } catch (e: ApiException) {
                            error.value = e.message
                        }
                        sending.value = false
                    }
                }, modifier = Modifier.fillMaxWidth(), enabled = subject.value.isNotBlank() && message.value.isNotBlank(), loading = sending.value)
                GhostButton("بستن", onDismiss, Modifier.fillMaxWidth(), enabled = !sending.value)
            }
        }
    }
}

private fun ticketField(value: String, onChange: (String) -> Unit, lines: Int) {
    Box(Modifier.fillMaxWidth().clip(CardShape).border(1f, appColors().border, CardShape).padding(12f)) {
        TextFields.plainField(value, { v: Any? -> onChange(v as String); Unit }, Modifier.fillMaxWidth(),
            MaterialTheme.typography.bodyMedium, lines == 1, lines, Composing.current)
    }
}

/**
 * The sheet's body (AssistantScreen) with the sheet's states in the order its fields take them;
 * the daily questions left follow the last answer.
 */
@Suppress("UNCHECKED_CAST")
fun ChatDialogContent(
    onDismiss: () -> Unit, client: ApiClient, screen: String?, screenDetails: String?, screenshot: ByteArray?,
    listState: ListSource, session: Session, options: ChatOptions, scope: CoroutineScope, onNavigate: (String) -> Unit,
    context: Context, showReport: MutableState<Boolean>, showMemory: MutableState<Boolean>, sending: MutableState<Boolean>,
    error: MutableState<String?>, menuOpen: MutableState<Boolean>, status: MutableState<String?>,
    showSuggestions: MutableState<Boolean>, input: MutableState<String>, autoSend: MutableState<Boolean>,
    creatingTicket: MutableState<*>, ticketDraft: MutableState<*>, recorder: VoiceRecorder, permission: PermissionLauncher,
    recording: MutableState<Boolean>, transcribing: MutableState<Boolean>, seconds: Counter,
) {
    val composer = Composing.current
    val last = session.messages.lastOrNull()?.reply
    LaunchedEffect(session.messages.size) {
        last?.remaining?.let { session.countState.value = it }
    }
    val close = remember(onDismiss) { BooleanFunction { onDismiss(); Unit } }
    val navigate = remember(onNavigate) { object : Callback { override fun invoke(p1: Any?): Any? = (onNavigate as (Any?) -> Unit)(p1) } }
    AssistantScreen(close, client, screen, screenDetails, screenshot, listState, session, options, scope, navigate, context,
        showReport, showMemory, sending, error, menuOpen, status, showSuggestions, input, autoSend, creatingTicket, ticketDraft,
        recorder, permission, recording, transcribing, seconds).invoke(composer, 0)
}

/**
 * The help assistant over every screen: its button and, once tapped, its sheet, given the
 * screen's name (and details) and a capture of the window as it was. The assistant's config says
 * what the sheet allows; a guest starts with the questions left today. An answer's "go" step is
 * handed to [onNavigate].
 */
object AssistantHost {
    private const val SHEET_KEY = 1616029871

    /** The sheet's step parameter is typed (String) -> Unit in its file; what it is handed is the step's [AssistantGo]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun host(client: ApiClient, screen: String, details: String?, open: MutableState<Boolean>, modifier: Modifier,
             onNavigate: Callback, composer: Composer) {
        Composing.enter(composer)
        val view = LocalView.current
        val scope = rememberCoroutineScope()
        val session = remember { Session() }
        val screenshot = remember { androidx.compose.runtime.mutableStateOf<ByteArray?>(null) }
        val options = remember { androidx.compose.runtime.mutableStateOf<InputState?>(null) }
        renderBackButton({
            scope.launch {
                // A window that cannot be copied within a second opens the sheet without a screenshot.
                screenshot.value = kotlinx.coroutines.withTimeoutOrNull(1000L) { captureViewBitmap(view) }
                try {
                    val config = client.fetchAssistantConfig()
                    options.value = InputState(config)
                    if (!config.signedIn) session.countState.value = config.remaining
                    session.ready = session.messages.isEmpty() && client.storage.getConversationId() != null
                    open.value = true
                } catch (e: ApiException) {
                    android.widget.Toast.makeText(view.context, e.message, android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }, modifier, composer, 0)
        val current = options.value
        composer.startReplaceGroup(SHEET_KEY)
        if (open.value && current != null) {
            renderQuestionForm(client, current, session, screen, { open.value = false }, onNavigate as (String) -> Unit,
                details, screenshot.value, composer, 0)
        }
        composer.endReplaceGroup()
    }
}
