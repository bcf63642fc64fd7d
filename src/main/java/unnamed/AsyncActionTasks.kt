package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The suspend bodies that AsyncActionRunner's stages launch, each a plain call of ApiClient with
 * the stage's states: busy set by the stage before the launch and cleared here at the end, a
 * refusal's message into the error state.
 */

/**
 * Stage 0, a report (SubmitReportAction's send too): a support ticket of the category "report"
 * about [subject] and the item [itemId], with the reason's [label] and the note in [note];
 * [submitted] turns true.
 */
class ReportTask(
    private val api: ApiClient, private val label: String, private val itemId: Long?, private val subject: SupportContext,
    private val note: MutableState<Any?>, private val submitted: MutableState<Any?>, private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val text = (note.value as String?).orEmpty().trim()
            api.createSupportTicket(subject.subject + (if (itemId != null) " #$itemId" else ""),
                "دلیل: " + label + (if (text.isEmpty()) "" else "\nتوضیحِ کاربر: " + text), "report")
            submitted.value = true
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}

/**
 * Stage 2, the motion template editor's retouch of the finished [order] (POST motion/{id}/retouch,
 * MediaApiContinuation label 5): each text and colour of [template] that [editor] changed, the
 * photos picked for its slots, the frame, the music unless it stays the same, and the trim where
 * the template can be trimmed; the order as the server answers goes to [onDone], and the edits it
 * was made from are kept as the editor's [EditorState.generatedSnapshot].
 */
class RetouchTask(
    private val api: ApiClient, private val order: TemplateItem, private val editor: EditorState, private val template: TemplateData,
    private val onDone: Callback3, private val error: MutableState<Any?>, private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val colors = template.colors.mapIndexedNotNull { i, c ->
                val chosen = editor.colorValues.getOrNull(i)
                if (chosen == null || chosen == c.defaultHex.lowercase()) null else ColorOption(c.defaultHex, chosen)
            }
            val texts = template.texts.mapIndexedNotNull { i, t ->
                val now = editor.textValues.getOrNull(i)?.trim()
                if (now == null || now == t.text) null else TextSegment(t.text, now)
            }
            val photos = editor.photoData.filterKeys { editor.photoChanges.containsKey(it) }
            val music = (editor.musicMode.value).takeIf { template.music != null && it != "same" }
            val trim = if (template.durations.size > 2) ValuePair(editor.startSeconds(), editor.endSeconds()) else null
            val made = editor.snapshot()
            val request = RetouchRequest(texts, editor.frame.value, colors, photos, emptyList(), music, trim)
            val next: Any? = withContext(Dispatchers.IO, MediaApiContinuation(5, api, null, request, order.id))
            editor.generatedSnapshot = made
            onDone.invoke(next)
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}

/**
 * Stage 1 and stage 7. Stage 1 looks at the desktop task [key] again (its state from the task
 * list): the task goes to [result] and [onResult] and [checks] counts one up; a task the list no
 * longer holds calls [onGone]. Stage 7 sends the sign-in code to [phone] (POST auth/code): the
 * server's answer goes to [result], the code field empties and [onResult] hears the number.
 */
class OtpVerifyAction private constructor(
    private val code: MutableState<Any?>?, private val api: ApiClient, private val key: String, private val onGone: Function0<*>?, private val onResult: wf1,
    private val result: MutableState<Any?>, private val error: MutableState<Any?>, private val checks: MutableIntState?,
    private val busy: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        api: ApiClient, key: String, onGone: Function0<*>, onResult: wf1, result: MutableState<Any?>, error: MutableState<Any?>,
        checks: MutableIntState, busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(null, api, key, onGone, onResult, result, error, checks, busy)

    constructor(
        onResult: wf1, api: ApiClient, phone: String, result: MutableState<Any?>, code: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") username: MutableState<Any?>, error: MutableState<Any?>, busy: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(code, api, phone, null, onResult, result, error, null, busy)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (code != null) {
                result.value = api.sendAuthCode(key)
                code.value = ""
                onResult.invoke(key)
                return
            }
            val task = api.getItemStatus(key)
            checks!!.intValue = checks.intValue + 1
            result.value = task
            if (task == null) onGone!!.invoke() else onResult.invoke(task)
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}

/**
 * Stage 3, a notification choice kept on the server: the choice [key] turns the other way
 * (PUT notifications/prefs), the choices as they now stand go to [result], [saves] counts one up and
 * [onSaved] is called; [loading] and [busy] clear at the end.
 */
class SettingsSyncTask(
    private val api: ApiClient, @Suppress("UNUSED_PARAMETER") request: Request?, private val key: String, private val onSaved: Function0<*>,
    private val result: MutableState<Any?>, private val loading: MutableState<Any?>, private val saves: MutableIntState,
    private val error: MutableState<Any?>, private val busy: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.value = api.updateNotificationPref(key, api.getNotificationPrefs()[key] != true)
            saves.intValue = saves.intValue + 1
            onSaved.invoke()
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            loading.value = false
            busy.value = false
        }
    }
}

/**
 * Stage 4, the phone number's verification (POST me/phone/start): the step goes to [result] and
 * where the code went to [sentTo]; ComposableHelper.start counts [timer] down after it.
 */
class PhoneVerifyTask(
    private val api: ApiClient, private val busy: MutableState<Any?>, private val error: MutableState<Any?>,
    private val result: MutableState<Any?>, private val sentTo: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") timer: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        error.value = null
        try {
            val step = api.startPhoneVerification()
            result.value = step
            sentTo.value = step.sentTo
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}

/** Stage 4's start: the code field empties, [flow] runs, then [timer] counts down from 60 seconds (until a resend). */
fun startVerification(scope: CoroutineScope, code: MutableState<Any?>, message: MutableState<Any?>, timer: MutableState<Any?>,
        flow: suspend (CoroutineScope) -> Unit) {
    code.value = ""
    message.value = null
    scope.launch {
        flow(this)
        for (left in 60 downTo 0) {
            timer.value = left
            if (left > 0) delay(1000)
        }
    }
}

/**
 * Stage 5, the live call's ticket in the chosen [voice] (POST voice/session): the ticket goes to
 * [result], the voice to [chosen]; [activity] hosts the call (its window stays on while it runs).
 */
class VoiceCallTask(
    @Suppress("UNUSED_PARAMETER") context: android.content.Context, private val api: ApiClient, private val voice: String,
    private val activity: StateFlowValue, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, private val error: MutableState<Any?>,
    private val result: MutableState<Any?>, private val chosen: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") timer: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.value = null
        try {
            result.value = api.startVoiceSession(null, null, voice, null)
            chosen.value = voice
            activity.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
}
