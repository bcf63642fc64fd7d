/*
 * Builds the Compose screens of an in-app support assistant: answer cards with numbered steps and
 * rating buttons, a chat dialog, a screen listing stored memories, a problem-report form, starter
 * suggestions and a pulsing recording button. The chat dialog owns the shared state (input text,
 * sending, recording, error, auto-send) as MutableState holders and passes them to the free
 * functions submitQuestion and saveAudioRecording, which change them from coroutines launched in
 * the dialog's scope. A voice recording goes recorder, then transcription into the input text,
 * then submitQuestion, which reads and clears the auto-send flag as the voice marker.
 * captureViewBitmap and isolateLatin are standalone helpers: one copies a view's pixels to PNG
 * bytes, the other keeps Latin runs readable inside right-to-left text.
 */
@file:JvmName("SupportChatScreens")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.PixelCopy
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import unnamed.EmptyModifier.INSTANCE as Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume

val warmColor = Color(0xFFDA6556)
/**
 * Icons are created lazily on first read of value; AnswerCard uses this one for the rating value 1
 * and the next one for the rating value -1.
 */
val startBubbleShape: Lazy<ImageVector> = lazy { Icons.Outlined.ThumbUp }
val endBubbleShape: Lazy<ImageVector> = lazy { Icons.Outlined.ThumbDown }

// ════════════════════════════
// ANSWER CARD
// ════════════════════════════

@Composable
fun AnswerCard(
    answer: AssistantAnswer,
    isSignedIn: Boolean,
    showTicketOption: Boolean,
    creatingTicket: Boolean,
    onNavigate: (NavTarget) -> Unit,
    onFeedback: (Int) -> Unit,
    onCreateTicket: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Lays out one assistant answer: an avatar tile, the selectable answer text, numbered steps
    // with optional navigation chips, an optional ticket action and a two-button rating row. All
    // user actions go out through the callbacks; the card keeps no state of its own, so what it
    // shows depends only on the answer and the three flags.
    Composing.enter(composer)
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Square tile with rounded corners behind the assistant icon, using the same translucent
        // accent fill as the step numbers and chips.
        Box(
            Modifier.size(30.dp).clip(RoundedCornerShape(10.dp)).background(getDividerColor()),
            contentAlignment = Alignment.Center,
        ) {
            Icon(AppIcons.Assistant, null, Modifier.size(16.dp), tint = appColors().accent)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Read once so the same value both highlights the chosen rating button and disables
            // both buttons further down.
            val rating = answer.rating
            // A blank answer text (empty or whitespace only) skips the text block, so an answer
            // made only of steps starts directly with step 1.
            if (!answer.text.isBlank()) {
                SelectionContainer {
                    Text(answer.text, color = appColors().textPrimary, style = MaterialTheme.typography.bodyMedium)
                }
            }
            // Steps are numbered from one: the step at index 0 shows "1" and index 2 shows "3".
            answer.steps.forEachIndexed { index, step ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        Modifier.size(24.dp).clip(CircleShape).background(getDividerColor()),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The 1-based number is converted to a string and passed through
                        // DigitFormatter.localize before display.
                        Text(
                            DigitFormatter.localize((index + 1).toString()),
                            color = appColors().accent,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Step text goes through isolateLatin so embedded Latin words keep their
                        // own left-to-right order inside the surrounding text.
                        Text(
                            step.text.isolateLatin(),
                            color = appColors().textPrimary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        val target = step.target
                        // Only steps with a target get a chip; a step without one is plain text.
                        if (target != null) {
                            val title = target.title
                            // Tapping the chip passes the step's whole target to onNavigate; the
                            // accessibility click label joins a fixed prefix with the target's
                            // title.
                            Row(
                                Modifier
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(getDividerColor())
                                    .border(1.dp, appColors().accent.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
                                    .clickable(
                                        onClickLabel = "\u0628\u0631\u0648 \u0628\u0647 " + title,
                                        role = Role.Button,
                                    ) { onNavigate(target) }
                                    .padding(horizontal = 12.dp, vertical = 7.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The chip label depends only on whether the target carries an
                                // action: with an action it shows one fixed label, without one it
                                // shows the prefix plus the title.
                                Text(
                                    if (target.action != null) {
                                        "\u0628\u0631\u0648 \u0648 \u0627\u0646\u062c\u0627\u0645\u0634 \u0628\u062f\u0647"
                                    } else {
                                        "\u0628\u0631\u0648 \u0628\u0647 " + title
                                    },
                                    color = appColors().accent,
                                    style = MaterialTheme.typography.labelLarge,
                                )
                                // mirrored so the arrow points along the right-to-left reading direction
                                Icon(
                                    AppIcons.Arrow,
                                    null,
                                    Modifier.size(16.dp).scale(-1f, 1f),
                                    tint = appColors().accent,
                                )
                            }
                        }
                    }
                }
            }
            // The ticket area appears only when the answer allows escalation and the caller also
            // asks for the option; if either is false nothing is shown here.
            if (answer.canEscalate && showTicketOption) {
                if (isSignedIn) {
                    // While creatingTicket is true the button shows a different label and is
                    // disabled, so a second tap cannot start a second ticket.
                    GhostButton(
                        if (creatingTicket) {
                            "\u062f\u0627\u0631\u0645 \u062a\u06cc\u06a9\u062a \u0631\u0627 \u0622\u0645\u0627\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u0645\u2026"
                        } else {
                            "\u0633\u0627\u062e\u062a\u0650 \u062a\u06cc\u06a9\u062a \u0628\u0627 \u0647\u0645\u06cc\u0646 \u06af\u0641\u062a\u06af\u0648"
                        },
                        onCreateTicket,
                        Modifier.fillMaxWidth(),
                        appColors().accent,
                        !creatingTicket,
                    )
                } else {
                    // Signed-out users get an explanatory text in place of the button and no way
                    // to start a ticket from this card.
                    Text(
                        "\u0628\u0631\u0627\u06cc \u0641\u0631\u0633\u062a\u0627\u062f\u0646\u0650 \u062a\u06cc\u06a9\u062a \u0628\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc\u060c \u0627\u0648\u0644 \u0648\u0627\u0631\u062f \u0634\u0648.",
                        color = appColors().textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "\u0628\u0647 \u06a9\u0627\u0631\u062a \u0622\u0645\u062f\u061f",
                    Modifier.weight(1f),
                    color = appColors().textMuted,
                    style = MaterialTheme.typography.labelSmall,
                )
                // Builds the two rating buttons from (value, icon) pairs, 1 first and -1 second; a
                // button counts as selected only when the answer's rating equals its value, so a
                // null rating selects neither.
                listOf(1 to startBubbleShape.value, -1 to endBubbleShape.value).forEach { (value, icon) ->
                    val selected = rating != null && rating == value
                    val label = if (value == 1) {
                        "\u062c\u0648\u0627\u0628\u0650 \u062e\u0648\u0628\u06cc \u0628\u0648\u062f"
                    } else {
                        "\u062c\u0648\u0627\u0628\u0650 \u062e\u0648\u0628\u06cc \u0646\u0628\u0648\u062f"
                    }
                    // Clickable only while the answer is still unrated, so each answer accepts a
                    // single vote; once rating is set, both buttons stay visible but inert. The
                    // 48dp box gives a larger touch target than the 18dp icon.
                    Box(
                        Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .clickable(enabled = rating == null, onClickLabel = label) { onFeedback(value) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The rating label doubles as the icon's content description; the selected
                        // button takes the accent color and the other stays muted.
                        Icon(
                            icon,
                            label,
                            Modifier.size(18.dp),
                            tint = if (selected) appColors().accent else appColors().textMuted,
                        )
                    }
                }
            }
        }
    }
}

/** [AnswerCard] under the name its replay (RenderLambda) calls, the card's callbacks as the app's function types. */
fun renderConversation(
    answer: AssistantAnswer,
    isSignedIn: Boolean,
    showTicketOption: Boolean,
    creatingTicket: Boolean,
    onNavigate: Callback3,
    onFeedback: Callback3,
    onCreateTicket: ActionCallback3,
    composer: Composer,
    changed: Int,
) = AnswerCard(answer, isSignedIn, showTicketOption, creatingTicket, { onNavigate.invoke(it) }, { onFeedback.invoke(it) },
    { onCreateTicket.invoke() }, composer, changed)

// ════════════════════════════
// CHAT DIALOG
// ════════════════════════════

@Composable
fun renderQuestionForm(
    client: ApiClient,
    options: ChatOptions,
    session: Session,
    screen: String?,
    onDismiss: () -> Unit,
    onReportSent: (String) -> Unit,
    screenDetails: String?,
    screenshot: ByteArray?,
    composer: Composer,
    changed: Int,
) {
    // Hosts the chat dialog and owns every piece of its state. The remembered MutableState holders
    // survive recomposition and are handed to ChatDialogContent, submitQuestion and
    // saveAudioRecording, which all write to the same instances. Effects load history, keep the
    // list scrolled, time the recording and stop it at the limit.
    Composing.enter(composer)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Current text of the question field; cleared when a question is sent and restored if the
    // request fails.
    val input = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val transcribing = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Suggestions start visible only for a session without history; the history load below can
    // turn them back on if nothing was loaded.
    val showSuggestions = remember { mutableStateOf(!session.hasHistory) }
    val ticketDraft = remember { mutableStateOf<TicketDraft?>(null) }
    val reportScreenshot = remember { mutableStateOf<ByteArray?>(null) }
    val showReport = remember { mutableStateOf(false) }
    val showMemory = remember { mutableStateOf(false) }
    val creatingTicket = remember { mutableStateOf(false) }
    val ticketError = remember { mutableStateOf<String?>(null) }
    // One recorder per composition of this dialog, built from the application context and the
    // configured recording directory, and released by the DisposableEffect below.
    val recorder = remember { VoiceRecorder(context.applicationContext, options.recordingDir) }
    val recording = remember { mutableStateOf(false) }
    // Whole seconds since the current recording started; reset to 0 each time recording toggles.
    val recordSeconds = remember { mutableIntStateOf(0) }
    // Set after a successful transcription; submitQuestion reads it as the voice flag and clears
    // it.
    val autoSend = remember { mutableStateOf(false) }

    // Runs once per composition. A failed history fetch is swallowed by runCatching and leaves the
    // messages as they were.
    LaunchedEffect(Unit) {
        if (session.hasHistory) {
            runCatching { session.messages.addAll(client.getConversationMessages()) }
            // Suggestions reappear when the history fetch returned nothing or failed with no
            // messages present.
            showSuggestions.value = session.messages.isEmpty()
        }
    }
    // Keyed on both the message count and the sending flag, so the list scrolls to the last
    // message after each add or removal and also when sending starts or ends.
    LaunchedEffect(session.messages.size, sending.value) {
        if (session.messages.isNotEmpty()) {
            listState.animateScrollToItem(session.messages.lastIndex)
        }
    }
    // Restarts whenever recording changes; while it is true, the counter goes up by one after each
    // one-second delay, and setting recording to false cancels the loop.
    LaunchedEffect(recording.value) {
        recordSeconds.intValue = 0
        while (recording.value) {
            delay(1_000)
            recordSeconds.intValue++
        }
    }
    // Releases the recorder when the dialog leaves composition so it never outlives the screen.
    DisposableEffect(Unit) {
        onDispose { recorder.release() }
    }
    // Recording starts only after the permission result is granted; a denial leaves recording
    // false and changes nothing else.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            recorder.start()
            recording.value = true
        }
    }
    // Auto-stop: while recording, this waits until the counter reaches the configured maximum,
    // then saves. If the user stops first, recording turns false, this effect restarts with the
    // new key and the pending wait is cancelled.
    LaunchedEffect(recording.value) {
        if (recording.value) {
            // Example: with maxRecordSeconds = 60, the counter reaches 60 after about sixty
            // one-second ticks, first() returns and the recording is stopped and sent for
            // transcription.
            snapshotFlow { recordSeconds.intValue }.first { it >= options.maxRecordSeconds }
            saveAudioRecording(recorder, context, scope, recording, transcribing, client, options, input, error, autoSend)
        }
    }
    // Full-width dialog that does not fit its content to the system windows, so the content
    // handles its own insets.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // All state holders go in as the same instances, so changes made inside the content are
        // seen by the effects above.
        ChatDialogContent(
            onDismiss, client, screen, screenDetails, screenshot, listState, session, options, scope,
            onReportSent, context, showReport, showMemory, sending, error, creatingTicket, ticketError,
            showSuggestions, input, autoSend, reportScreenshot, ticketDraft, recorder, permissionLauncher,
            recording, transcribing, recordSeconds,
        )
    }
    // The ticket sheet sits outside the dialog and shows whenever a draft exists; dismissing it
    // clears the draft, which removes the sheet.
    val draft = ticketDraft.value
    if (draft != null) {
        TicketSheet(client, { ticketDraft.value = null }, draft)
    }
}

/**
 * Sends one question with an optimistic update: the user's message is added and the input cleared
 * at once, and the assistant's reply is appended when the call returns. On failure the user
 * message is removed and the text goes back into the input, so the user can retry without
 * retyping.
 */
fun submitQuestion(
    session: Session,
    scope: CoroutineScope,
    input: MutableState<String>,
    sending: MutableState<Boolean>,
    error: MutableState<String?>,
    autoSend: MutableState<Boolean>,
    client: ApiClient,
    screen: String?,
    question: String,
) {
    // Surrounding whitespace is trimmed before the empty check, so a question of only spaces
    // counts as empty.
    val text = question.trim().toString()
    // Returns without any change while a previous question is still in flight, so two requests
    // never overlap.
    if (text.isEmpty() || sending.value) {
        return
    }
    error.value = null
    sending.value = true
    // Kept as a reference so the exact same object can be removed again if the request fails.
    val message = ChatMessage(true, text, null)
    session.messages.add(message)
    input.value = ""
    // The voice flag is read and cleared before the request starts, so only this question is
    // marked as voice input and a later typed question is not.
    val viaVoice = autoSend.value
    autoSend.value = false
    // Runs in the caller's scope; the reply is wrapped as a non-user message that keeps the full
    // answer object for the answer card.
    scope.launch {
        runCatching { client.askAssistant(text, screen, viaVoice).let { ChatMessage(false, it.text, it) } }
            .onSuccess { session.messages.add(it) }
            .onFailure {
                // Rolls back the optimistic message and restores the text; the exception message
                // becomes the visible error.
                session.messages.remove(message)
                input.value = text
                error.value = it.message
            }
        // Reset after either outcome, which also lets the next question through the guard above.
        sending.value = false
    }
}

// ════════════════════════════
// MEMORY SCREEN
// ════════════════════════════

@Composable
fun renderAnswerScreen(
    client: ApiClient,
    modifier: Modifier,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Shows what the assistant has stored about the user and offers a two-tap clear. A null list
    // means still loading, an empty list means nothing stored or just cleared, and a non-empty
    // list is shown with the clear action under it.
    Composing.enter(composer)
    val scope = rememberCoroutineScope()
    // Null until the first load finishes; stays null if that load fails, which together with a set
    // error hides the loading indicator.
    var memories by remember { mutableStateOf<List<String>?>(null) }
    var clearing by remember { mutableStateOf(false) }
    // First tap only arms the confirmation; the request is sent on the second tap.
    var confirmClear by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Chooses between the empty-list messages: the success-colored one after a clear, the neutral
    // one when nothing was ever stored.
    var cleared by remember { mutableStateOf(false) }
    // Loads once per composition; a failure shows the exception message and the list stays null.
    LaunchedEffect(Unit) {
        runCatching { client.loadMemories() }
            .onSuccess { memories = it }
            .onFailure { error = it.message }
    }
    Column(
        modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // 48dp round touch target for the back icon, with the same text as click label and
            // content description.
            Box(
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .clickable(onClickLabel = "\u0628\u0631\u06af\u0634\u062a \u0628\u0647 \u06af\u0641\u062a\u06af\u0648", onClick = onBack),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    AppIcons.Back,
                    "\u0628\u0631\u06af\u0634\u062a \u0628\u0647 \u06af\u0641\u062a\u06af\u0648",
                    tint = appColors().textPrimary,
                )
            }
            Text(
                "\u0686\u0647 \u0686\u06cc\u0632\u06cc \u0627\u0632 \u0645\u0646 \u06cc\u0627\u062f\u0634 \u0647\u0633\u062a",
                Modifier.padding(start = 4.dp),
                color = appColors().textPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Text(
            "\u062f\u0633\u062a\u06cc\u0627\u0631 \u0627\u0632 \u06af\u0641\u062a\u06af\u0648\u0647\u0627\u06cc \u0642\u0628\u0644\u06cc\u200c\u0627\u062a \u0686\u0646\u062f \u0646\u06a9\u062a\u0647\u200c\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0646\u06af\u0647 \u0645\u06cc\u200c\u062f\u0627\u0631\u062f \u062a\u0627 \u062c\u0648\u0627\u0628\u200c\u0647\u0627\u06cc\u0634 \u0628\u0647 \u06a9\u0627\u0631\u062a \u0646\u0632\u062f\u06cc\u06a9\u200c\u062a\u0631 \u0628\u0627\u0634\u062f.",
            color = appColors().textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Errors show above the content in all states, so a failed clear keeps the list visible
        // with the error over it.
        error?.let { ErrorText(it) }
        val list = memories
        // Loading shows only while there is neither a list nor an error; a failed load shows the
        // error alone.
        if (list == null && error == null) {
            Box(Modifier.fillMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        } else if (list != null && list.isEmpty()) {
            // After a successful clear the list is empty, so this branch replaces the list and
            // hides the clear action.
            Text(
                if (cleared) {
                    "\u067e\u0627\u06a9 \u0634\u062f. \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0647 \u0628\u0639\u062f \u0627\u0632 \u0646\u0648 \u06cc\u0627\u062f \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f."
                } else {
                    "\u0647\u0646\u0648\u0632 \u0686\u06cc\u0632\u06cc \u0627\u0632 \u06af\u0641\u062a\u06af\u0648\u0647\u0627\u06cc \u0642\u0628\u0644\u06cc\u200c\u0627\u062a \u06cc\u0627\u062f\u0634 \u0646\u06cc\u0633\u062a."
                },
                color = if (cleared) appColors().success else appColors().textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else if (list != null) {
            // Only a non-empty list reaches this card, so the clear action below never shows for
            // an empty list.
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(CardShape)
                    .background(appColors().surface)
                    .border(1.dp, appColors().border, CardShape)
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                for (item in list) {
                    // Each memory is a bullet line, with Latin runs isolated for right-to-left
                    // display.
                    Text(
                        "\u2022 " + item.isolateLatin(),
                        color = appColors().textPrimary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The label and color change once the clear is armed, in the danger color, so the
            // second tap is visibly different.
            Text(
                if (confirmClear) {
                    "\u0645\u0637\u0645\u0626\u0646\u06cc\u061f \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0632\u0646 \u062a\u0627 \u067e\u0627\u06a9 \u0634\u0648\u062f"
                } else {
                    "\u0647\u0645\u0647 \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646"
                },
                Modifier
                    .clip(CardShape)
                    .clickable(enabled = !clearing, role = Role.Button) {
                        // First tap arms the confirmation; confirmClear stays true until a clear
                        // attempt finishes.
                        if (!confirmClear) {
                            confirmClear = true
                        } else {
                            // Clearing disables the clickable while the request runs, so repeated
                            // taps cannot send a second clear.
                            scope.launch {
                                clearing = true
                                // On failure the list and cleared flag are left as they were and
                                // only the error is set.
                                runCatching { client.clearMemories() }
                                    .onSuccess {
                                        // An empty list plus cleared = true switches the screen to
                                        // the success message.
                                        memories = emptyList()
                                        cleared = true
                                    }
                                    .onFailure { error = it.message }
                                // Both flags reset after either outcome, so after a failure the
                                // next clear again needs two taps.
                                clearing = false
                                confirmClear = false
                            }
                        }
                    }
                    .padding(horizontal = 2.dp, vertical = 10.dp),
                color = if (confirmClear) appColors().danger else appColors().textSecondary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Shows one block of text across the full width, selectable so the user can copy it.
 */
@Composable
fun renderHeader(text: String, composer: Composer, changed: Int) {
    Composing.enter(composer)
    Column(Modifier.fillMaxWidth()) {
        SelectionContainer {
            Text(text, color = appColors().textPrimary, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * Recording button that pulses while the user speaks; tapping it calls onDone. When system
 * animations are off, the rings are skipped and the icon stays at its normal size.
 */
@Composable
fun renderMicAnimation(onDone: () -> Unit, composer: Composer, changed: Int) {
    Composing.enter(composer)
    val context = LocalContext.current
    // Read once and remembered, so changing the system setting during the composition has no
    // effect until the composable is created again.
    val reduceMotion = remember { isAnimationDisabled(context) }
    val transition = rememberInfiniteTransition(label = "mic")
    // Icon pulse between 1.0 and 1.14 scale, 520 ms each way, reversing.
    val beat = transition.animateFloat(
        1.0f, 1.14f,
        infiniteRepeatable(tween(520, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "beat",
    )
    // Ring progress from 0 to 1 over 1400 ms, restarting at 0 each cycle rather than reversing.
    val ring = transition.animateFloat(
        0.0f, 1.0f,
        infiniteRepeatable(tween(1400, easing = FastOutLinearInEasing)),
        label = "ring",
    )
    Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
        if (!reduceMotion) {
            // Two rings run half a cycle apart. Example: at ring = 0.8 the second ring is at 0.3;
            // scales are 1.56 and 1.21 and alphas about 0.07 and 0.245, so one ring fades out
            // while the other grows.
            for (progress in listOf(ring.value, (ring.value + 0.5f) % 1.0f)) {
                // Maps progress 0..1 to scale 1.0..1.7, so each ring grows outward from the button
                // edge to 70% beyond it.
                val ringScale = 0.7f * progress + 1.0f
                Box(
                    Modifier
                        .size(48.dp)
                        .scale(ringScale, ringScale)
                        .clip(CircleShape)
                        .background(appColors().danger.copy(alpha = (1.0f - progress) * 0.35f))
                )
            }
        }
        // Solid button drawn after the rings, so it sits on top of them and takes the taps.
        Box(
            Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(appColors().danger)
                .clickable(onClickLabel = "\u062a\u0645\u0627\u0645 \u0634\u062f\u061b \u0628\u0646\u0648\u06cc\u0633\u0634", onClick = onDone),
            contentAlignment = Alignment.Center,
        ) {
            // With motion reduced the icon keeps scale 1.0 and the transition value is not read.
            val iconScale = if (reduceMotion) 1.0f else beat.value
            Icon(
                AppIcons.Done,
                "\u062a\u0645\u0627\u0645 \u0634\u062f\u061b \u0628\u0646\u0648\u06cc\u0633\u0634",
                Modifier.size(22.dp).scale(iconScale, iconScale),
                tint = Color.White,
            )
        }
    }
}

/**
 * Image button that opens the assistant, with a press animation and a drawing that repeats every
 * frame. The image comes from a fixed resource id and is drawn scaled to the button's size.
 */
@Composable
fun renderBackButton(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    Composing.enter(composer)
    val context = LocalContext.current
    val resources = LocalResources.current
    val typedValue = remember { TypedValue() }
    // Resolves the resource each composition into the remembered TypedValue; its string value is
    // the key that decides when the bitmap is loaded again.
    resources.getValue(2131230799, typedValue, true)
    // Loading the bitmap is remembered, so it runs again only when the resolved string value
    // changes.
    val image = remember(typedValue.string!!.toString()) {
        (resources.getDrawable(2131230799, null) as BitmapDrawable).bitmap.asImageBitmap()
    }
    // Read once; when animations are off the frame loop below never starts and the image is drawn
    // only when something else causes a redraw.
    val reduceMotion = remember { isAnimationDisabled(context) }
    val frame = remember { mutableIntStateOf(0) }
    // The if sits outside the effect, so with reduced motion no frame coroutine is launched at
    // all.
    if (!reduceMotion) {
        LaunchedEffect(Unit) {
            while (true) {
                // Increments the counter once per frame for as long as the composable stays in
                // composition.
                withFrameNanos { frame.intValue++ }
            }
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Animates to 1 in 120 ms on press and back to 0 in 240 ms on release, so the button shrinks
    // quickly and recovers more slowly.
    val press by animateFloatAsState(
        if (pressed) 1.0f else 0.0f,
        tween(if (pressed) 120 else 240),
        label = "press",
    )
    // Press 0 gives scale 1.0, press 1 gives 0.94, a 6% shrink at full press.
    val scale = 1.0f - press * 0.06f
    Box(
        modifier
            .size(52.dp)
            .scale(scale, scale)
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource,
                indication = null,
                onClickLabel = "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646\u0650 \u062f\u0633\u062a\u06cc\u0627\u0631 \u0647\u0648\u0634\u0645\u0646\u062f",
                role = Role.Button,
                onClick = onClick,
            )
            .semantics { role = Role.Button }
            .drawBehind {
                // reading the frame counter redraws the image on every frame
                frame.intValue
                // The image is stretched to the current box size in pixels, ignoring its own
                // aspect ratio.
                drawImage(image, dstSize = IntSize(size.width.toInt(), size.height.toInt()))
            }
    )
}

// ════════════════════════════
// UTILITIES
// ════════════════════════════

fun getSurfaceColor(): Color = appColors().accent

/**
 * Accent-soft color at 16% opacity; used as the fill behind icons, step numbers and navigation
 * chips.
 */
fun getDividerColor(): Color = appColors().accentSoft.copy(alpha = 0.16f)

/**
 * True only when the global animator duration scale is exactly 0; the default of 1 applies when
 * the setting is absent, and any exception while reading counts as animations enabled.
 */
fun isAnimationDisabled(context: Context): Boolean =
    try {
        Settings.Global.getFloat(
            context.contentResolver,
            "animator_duration_scale", 1f
        ) == 0f
    } catch (e: Throwable) {
        false
    }

// ════════════════════════════
// REPORT SCREEN
// ════════════════════════════

@Composable
fun renderReportScreen(
    client: ApiClient,
    screen: String?,
    screenDetails: String?,
    screenshotBytes: ByteArray?,
    modifier: Modifier,
    onBack: () -> Unit,
    onSent: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Problem-report form: a text field, an optional screenshot preview with remove and restore
    // actions, and send and back buttons. sendReport gets the trimmed text, the screen info and
    // the screenshot bytes only while attachment is on; on success its result goes to onSent.
    Composing.enter(composer)
    val scope = rememberCoroutineScope()
    var report by remember { mutableStateOf("") }
    // Attachment starts on exactly when screenshot bytes were passed in.
    var attachScreenshot by remember { mutableStateOf(screenshotBytes != null) }
    var sending by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Decoded once per bytes instance; if decoding fails or returns null the preview is null,
    // which hides the preview and the attach toggles.
    val screenshot = remember(screenshotBytes) {
        if (screenshotBytes != null) {
            runCatching {
                // Decodes the whole array from offset 0 and turns the platform bitmap into a
                // Compose image.
                BitmapFactory.decodeByteArray(screenshotBytes, 0, screenshotBytes.size)?.asImageBitmap()
            }.getOrNull()
        } else {
            null
        }
    }
    Column(
        modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            "\u06af\u0632\u0627\u0631\u0634\u0650 \u0645\u0634\u06a9\u0644",
            color = appColors().textPrimary,
            style = MaterialTheme.typography.titleMedium,
        )
        // The extra sentence about the screenshot appears only when a preview could be decoded.
        Text(
            "\u0628\u0646\u0648\u06cc\u0633 \u0686\u0647 \u0634\u062f \u0648 \u06a9\u062c\u0627 \u06af\u06cc\u0631 \u06a9\u0631\u062f\u06cc." +
                (if (screenshot != null) {
                    " \u0639\u06a9\u0633\u0650 \u0635\u0641\u062d\u0647\u200c\u0627\u06cc \u06a9\u0647 \u0631\u0648\u06cc\u0634 \u0628\u0648\u062f\u06cc \u0647\u0645 \u0647\u0645\u0631\u0627\u0647\u0634 \u0645\u06cc\u200c\u0631\u0648\u062f\u061b \u0627\u06af\u0631 \u0646\u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u060c \u0628\u0631\u0634 \u062f\u0627\u0631."
                } else {
                    ""
                }),
            color = appColors().textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Typing clears the error. The border turns to the danger color only while an error is set
        // and the text is blank.
        BasicTextField(
            value = report,
            onValueChange = {
                report = it
                error = null
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 120.dp)
                .clip(CardShape)
                .background(appColors().surface)
                .border(
                    1.dp,
                    if (error != null && report.isBlank()) appColors().danger else appColors().border,
                    CardShape,
                ),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = appColors().textPrimary),
            cursorBrush = SolidColor(appColors().accent),
            decorationBox = { innerTextField ->
                Box(Modifier.padding(14.dp)) { innerTextField() }
            },
        )
        // Toggles are offered only for a decoded screenshot; attachScreenshot keeps its value when
        // this block is hidden, and the sent bytes depend only on that flag.
        if (screenshot != null) {
            if (attachScreenshot) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        screenshot,
                        "\u0639\u06a9\u0633\u0650 \u0635\u0641\u062d\u0647 \u06a9\u0647 \u0647\u0645\u0631\u0627\u0647\u0650 \u06af\u0632\u0627\u0631\u0634 \u0645\u06cc\u200c\u0631\u0648\u062f",
                        Modifier
                            .width(84.dp)
                            .height(150.dp)
                            .clip(CardShape)
                            .border(1.dp, appColors().border, CardShape),
                        contentScale = ContentScale.Crop,
                    )
                    // Removing only flips the flag; the bytes stay in memory, so the restore
                    // button below can attach them again.
                    GhostButton(
                        "\u0628\u0631\u062f\u0627\u0634\u062a\u0646\u0650 \u0639\u06a9\u0633",
                        { attachScreenshot = false },
                        color = appColors().textSecondary,
                    )
                }
            } else {
                GhostButton(
                    "\u062f\u0648\u0628\u0627\u0631\u0647 \u06af\u0630\u0627\u0634\u062a\u0646\u0650 \u0639\u06a9\u0633\u0650 \u0635\u0641\u062d\u0647",
                    { attachScreenshot = true },
                    color = appColors().textSecondary,
                )
            }
        }
        // Shows the message of the last failed send, or nothing.
        error?.let { ErrorText(it) }
        // The button is disabled and shows its loading state while sending, so one report is in
        // flight at a time.
        PrimaryButton(
            "\u0641\u0631\u0633\u062a\u0627\u062f\u0646\u0650 \u06af\u0632\u0627\u0631\u0634",
            onClick = {
                scope.launch {
                    sending = true
                    error = null
                    runCatching {
                        // The screenshot bytes are passed only while attachment is on, otherwise
                        // null.
                        client.sendReport(report.trim(), screen, screenDetails, if (attachScreenshot) screenshotBytes else null)
                    }
                        .onSuccess { onSent(it) }
                        .onFailure { error = it.message }
                    // Reset after either outcome so the form can be used again after a failure.
                    sending = false
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !sending,
            loading = sending,
        )
        // Back is disabled while a report is being sent.
        GhostButton(
            "\u0628\u0631\u06af\u0634\u062a \u0628\u0647 \u06af\u0641\u062a\u06af\u0648",
            onBack,
            Modifier.fillMaxWidth(),
            enabled = !sending,
        )
    }
}

/** [renderReportScreen] for Java callers that hold the app's action and callback (PanelContentLambda kind 0). */
fun renderReportScreen(client: ApiClient, screen: String?, screenDetails: String?, screenshotBytes: ByteArray?, modifier: Modifier,
                       onBack: BooleanFunction, onSent: Callback, composer: Composer, changed: Int) =
    renderReportScreen(client, screen, screenDetails, screenshotBytes, modifier, { onBack.invoke() }, { onSent.invoke(it) }, composer, changed)

// ════════════════════════════
// SUGGESTIONS
// ════════════════════════════

@Composable
fun renderSuggestions(
    suggestions: ArrayList<String>,
    onPick: (String) -> Unit,
    onShowMemory: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    // Greeting, a grid of suggestion cards two per row, and an optional button to open the memory
    // screen. Tapping a card passes its text to onPick.
    Composing.enter(composer)
    Column(
        Modifier.fillMaxWidth().padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                "\u0633\u0644\u0627\u0645! \u0627\u0632 \u06a9\u062c\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0646\u06cc\u0645\u061f",
                color = appColors().textPrimary,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                "\u0647\u0631 \u0633\u0624\u0627\u0644\u06cc \u062f\u0631\u0628\u0627\u0631\u0647\u200c\u06cc \u0647\u0648\u0634 \u0646\u0648 \u062f\u0627\u0631\u06cc \u0628\u067e\u0631\u0633. \u0642\u062f\u0645\u200c\u0628\u0647\u200c\u0642\u062f\u0645 \u0646\u0634\u0627\u0646\u062a \u0645\u06cc\u200c\u062f\u0647\u0645 \u06a9\u062c\u0627 \u0628\u0631\u0648\u06cc \u0648 \u0686\u0647 \u06a9\u0627\u0631 \u06a9\u0646\u06cc.",
                color = appColors().textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Example: five suggestions give rows of 2, 2 and 1.
            for (row in suggestions.chunked(2)) {
                // Min intrinsic height together with fillMaxHeight on each card makes both cards
                // in a row as tall as the taller one.
                Row(
                    Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    for (suggestion in row) {
                        // Each card takes half the row through weight 1; 92dp is the least height
                        // a card gets.
                        Column(
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .heightIn(min = 92.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(appColors().surface)
                                .border(1.dp, appColors().border, RoundedCornerShape(16.dp))
                                .clickable(role = Role.Button) { onPick(suggestion) }
                                .padding(12.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Box(
                                Modifier.size(30.dp).clip(RoundedCornerShape(10.dp)).background(getDividerColor()),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The first pattern that matches anywhere in the suggestion picks
                                // the icon, so the order of the branches decides for text that
                                // matches several; with no match the assistant icon is used.
                                val icon = when {
                                    Regex("\u0635\u0641\u062d\u0647").containsMatchIn(suggestion) -> AppIcons.Page
                                    Regex("\u0639\u06a9\u0633|\u062a\u0635\u0648\u06cc\u0631").containsMatchIn(suggestion) -> AppIcons.Image
                                    Regex("\u0627\u0639\u062a\u0628\u0627\u0631|\u062e\u0631\u06cc\u062f|\u0634\u0627\u0631\u0698|\u0642\u06cc\u0645\u062a")
                                        .containsMatchIn(suggestion) -> AppIcons.Credit
                                    Regex("\u0631\u0627\u06cc\u06af\u0627\u0646|\u0647\u062f\u06cc\u0647").containsMatchIn(suggestion) -> AppIcons.Gift
                                    Regex("\u0648\u06cc\u062f\u06cc\u0648|\u0641\u06cc\u0644\u0645").containsMatchIn(suggestion) -> AppIcons.Video
                                    else -> AppIcons.Assistant
                                }
                                Icon(icon, null, Modifier.size(17.dp), tint = appColors().accent)
                            }
                            Text(suggestion, color = appColors().textPrimary, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    // A lone card in the last row gets a weighted spacer beside it, so it keeps
                    // half the width and does not stretch across the row.
                    if (row.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
        // Without a callback the memory button is not shown at all.
        if (onShowMemory != null) {
            Row(
                Modifier
                    .clip(CircleShape)
                    .border(1.dp, appColors().border, CircleShape)
                    .clickable(role = Role.Button, onClick = onShowMemory)
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(AppIcons.Memory, null, Modifier.size(16.dp), tint = appColors().textSecondary)
                Text(
                    "\u062f\u0633\u062a\u06cc\u0627\u0631 \u0627\u0632 \u062a\u0648 \u0686\u0647 \u06cc\u0627\u062f\u0634 \u0647\u0633\u062a\u061f",
                    color = appColors().textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

// ════════════════════════════
// HELPERS
// ════════════════════════════

fun buildIcon(pathData: String): ImageVector =
    ImageVector.Builder(
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).addPath(addPathNodes(pathData), fill = SolidColor(Color.Black)).build()

/**
 * Makes the window of the hosting dialog transparent, so only the Compose content draws its
 * background.
 */
@Composable
fun syncWindowBackground(composer: Composer, changed: Int) {
    Composing.enter(composer)
    // Returns early when this view is not inside a dialog window, leaving other windows untouched.
    val window = (LocalView.current.parent as? DialogWindowProvider)?.window ?: return
    val context = LocalContext.current
    LaunchedEffect(window) {
        // Runs once for each window instance, not on every recomposition.
        window.setBackgroundDrawable(ColorDrawable(context.getColor(android.R.color.transparent)))
    }
}

/**
 * Stops recording and, when audio was captured, transcribes it into the input field and sets the
 * auto-send flag. Called by the dialog when the time limit is reached and possibly also by a
 * manual stop; it changes only the state holders passed in.
 */
fun saveAudioRecording(
    recorder: VoiceRecorder,
    context: Context,
    scope: CoroutineScope,
    recording: MutableState<Boolean>,
    transcribing: MutableState<Boolean>,
    client: ApiClient,
    options: ChatOptions,
    input: MutableState<String>,
    error: MutableState<String?>,
    autoSend: MutableState<Boolean>,
) {
    // Set before reading the audio, which ends the timer loop and cancels the auto-stop wait in
    // the dialog.
    recording.value = false
    val audio = recorder.stopAndRead()
    // Null audio shows a short toast and returns without starting transcription or touching the
    // transcribing flag.
    if (audio == null) {
        Toast.makeText(
            context,
            "\u0635\u062f\u0627\u06cc\u06cc \u0636\u0628\u0637 \u0646\u0634\u062f. \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0628\u0632\u0646 \u0648 \u0635\u062d\u0628\u062a \u06a9\u0646.",
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    // Set before launching so the UI shows transcription in progress at once.
    transcribing.value = true
    scope.launch {
        runCatching { client.transcribe(audio, options) }
            .onSuccess {
                // The transcript replaces any text already in the input; autoSend marks the next
                // send as voice input.
                input.value = it
                autoSend.value = true
            }
            .onFailure { error.value = it.message }
        transcribing.value = false
    }
}

/**
 * Copies the pixels a view currently shows in its activity window into PNG bytes, or returns null
 * when that is not possible. The copy runs through PixelCopy with its callback on the main looper;
 * compression runs on the Default dispatcher.
 */
suspend fun captureViewBitmap(view: View): ByteArray? {
    var context: Context = view.context
    // Walks down the ContextWrapper chain until an Activity turns up or the chain ends.
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    // A view whose context chain holds no Activity yields null.
    val activity = context as? Activity ?: return null
    val window = activity.window
    // A zero-size view or a missing window gives null, since a bitmap cannot be created with zero
    // width or height.
    if (window == null || view.width <= 0 || view.height <= 0) {
        return null
    }
    // Full-resolution ARGB_8888 bitmap the size of the view.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val location = IntArray(2)
    view.getLocationInWindow(location)
    // Suspends until PixelCopy reports a result; true only for PixelCopy.SUCCESS.
    val copied = suspendCancellableCoroutine<Boolean> { continuation ->
        val request = runCatching {
            // Window coordinates of the view's rectangle. Example: a 1080x1800 view at (0, 120)
            // gives Rect(0, 120, 1080, 1920).
            PixelCopy.request(
                window,
                Rect(location[0], location[1], view.width + location[0], location[1] + view.height),
                bitmap,
                { result -> continuation.resume(result == PixelCopy.SUCCESS) },
                Handler(Looper.getMainLooper())
            )
        }
        // When the request throws, no callback will arrive, so the continuation is resumed with
        // false here; isActive prevents a second resume after cancellation.
        if (request.exceptionOrNull() != null && continuation.isActive) {
            continuation.resume(false)
        }
    }
    // A failed copy frees the bitmap right away and returns null.
    if (!copied) {
        bitmap.recycle()
        return null
    }
    // Compression runs off the main thread; the bitmap is recycled once its pixels are written
    // out.
    return withContext(Dispatchers.Default) {
        ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            bitmap.recycle()
            out.toByteArray()
        }
    }
}

// Wraps Latin runs in left-to-right isolates so they read correctly inside Persian text.
fun String.isolateLatin(): String =
    Regex("[A-Za-z][A-Za-z0-9 .\\-]*|[^A-Za-z]+")
        .findAll(this).joinToString("") { match ->
            val first = match.value.first()
            // Example: "1 Open App!" splits into "1 ", "Open App" and "!", since the Latin
            // alternative also takes spaces, digits, dots and hyphens after the first letter; only
            // the middle run gets wrapped in isolate marks. Each match starts with a letter or
            // with a non-letter, which is why checking the first character is enough.
            if (first in 'A'..'Z' || first in 'a'..'z') "\u2066${match.value}\u2069"
            else match.value
        }
