package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

// The loaders of PollingCoroutine under the names its modes give them; each server call is the
// ApiClient member that answers what the mode reads, called with the coroutine's continuation
// (the value, or the suspend marker and a resume later).

/** Mode 0: the notice choices (GET notifications/prefs), which the notice poller keeps. */
fun ApiClient.fetchNotices(continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { getNotificationPrefs() }

/** Mode 3: the avatars the user can pick (GET me/avatars). */
fun ApiClient.fetchItems(continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { getAvatars() }

/** Mode 6: renames the chat [id] to [text]; the server answers the renamed chat. */
fun ApiClient.updateEntry(id: Long, text: String?, continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { renameChat(id, text as String) }

/** Mode 7: the chat's model catalog. */
fun ApiClient.fetchModels(continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { loadChatSources() }

/** Mode 11: what a library item was made with. */
fun ApiClient.fetchDetail(request: Attachment, continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { getLibraryInfo(request) }

/** Mode 16: the tasks sent to the desktop device [id]. */
fun ApiClient.fetchTaskItems(id: Long, continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { listDesktopTasks().filter { it.deviceId == id } }

/** Mode 20: the notices since the start (GET notifications). */
fun ApiClient.fetchFeed(continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { getNotifications(null) }

/** Mode 22: the ticket of a voice call over the chat [chatId] with that model, voice and page. */
fun ApiClient.createVoiceTicket(chatId: Long?, model: String?, voice: String?, instagram: String?, continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { startVoiceSession(chatId, model, voice, instagram) }

/** A chat's list of messages as mode 6 names it (the chats there). */
typealias SnapshotList = MessageList<Any?>

/** The library item whose details mode 11 loads, and what it answers. */
typealias DetailRequest = Attachment
typealias DetailResult = ResultDetails

/** Mode 7's catalog and its models. */
typealias ModelCatalog = ChatModelList
typealias ModelInfo = ChatModel

/** The model a new chat gets when the user chose none. */
val ChatModelList.defaultModel: String get() = default

/** The model's key, which the "model" preference keeps. */
val ChatModel.name: String get() = value

/** Mode 16's desktop device; its tasks are loaded by its id. */
typealias TaskRef = DesktopDevice

/** Mode 20's notices and one of them. */
typealias FeedResult = NotificationsResponse
typealias FeedItem = NotificationItem

/** Mode 8's upload of the dictated audio (POST chats/transcribe, the upload's label 1). */
typealias ByteUploadBlock = MultipartUploadContinuation

/** Mode 22's voice call ticket; the relay is the call's socket. */
typealias VoiceTicket = VoiceCallTicket

val VoiceCallTicket.socketUrl: String get() = relayUrl

/** The dispatchers the coroutine bodies switch to. */
object DispatcherPool {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}

/** The scope a body hands a block that is run outside any screen's scope (mode 17). */
object DefaultScope {
    @JvmField
    val instance: CoroutineScope = CoroutineScope(EmptyCoroutineContext)
}

/** Mode 2's capture of a view's pixels as PNG bytes, or null (see [captureViewBitmap]). */
object ViewCapture {
    @JvmStatic
    fun captureBytes(view: View, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { captureViewBitmap(view) }
}

/**
 * Mode 3's list: loaded once per screen ([loaded]), its [items] observed by the screen, and the
 * index the user picked in [selection] (null until a pick or the default).
 */
class ListCache {
    @JvmField var loaded: Boolean = false
    @JvmField val items: SnapshotStateList<Any?> = SnapshotStateList()
    @JvmField val selection: MutableState2 = ComposerHelpers.mutableStateOf(null)
}

/** The index mode 3 selects when nothing is selected yet. */
class SelectionDefaults(@JvmField val initialIndex: Int)

/**
 * Mode 12's record of keyed loads: each load's value under its key in [results] (observed by the
 * screen), the last refusal's message in [error], and [loading] until a load finishes.
 */
class LoadTracker {
    @JvmField val results: SnapshotStateMap<Any?, Any?> = SnapshotStateMap()
    @JvmField val error: androidx.compose.runtime.MutableState<String?> = mutableStateOf(null)
    @JvmField val loading: androidx.compose.runtime.MutableState<Boolean> = mutableStateOf(true)

    fun setError(message: String?) {
        error.value = message
    }

    /** Marks the load over; [cause] is what ended it, if it failed. */
    fun finish(@Suppress("UNUSED_PARAMETER") cause: Throwable?) {
        loading.value = false
    }
}

/**
 * Mode 20's task for one notice: posts it as a notification, as the notice poll does, unless its
 * kind is turned off.
 */
class ItemTask(
    private val context: Context,
    private val item: NotificationItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        BackgroundTask.postNotice(context, item)
        return Unit
    }
}

/** Mode 22's voice call. */
typealias VoiceCallSession = VoiceSession

/** The relay socket the call opens. */
var VoiceSession.socketUrl: String
    get() = url
    set(value) {
        url = value
    }

/** Opens the call's socket at its [VoiceSession.url]; the call starts once it is open. */
fun VoiceSession.Companion.openSocket(session: VoiceSession) {
    session.connect(org.json.JSONObject())
}

/** Sends [message] on the call's socket. */
fun VoiceSession.Companion.send(session: VoiceSession, message: org.json.JSONObject) {
    session.sendMessage(message)
}
