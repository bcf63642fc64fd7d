/*
 * Runs one chat request as a suspend call and writes its outcome into Compose state. It picks
 * between a plain message and a full reply request. Listener and progress objects are built first
 * and share pending, currentChat and chatId, so streamed pieces reach isLoading while the call
 * runs. On success the reply is appended to currentChat. Cancellation and ApiException instead set
 * flags and error state, and the finally block clears the loading flag and currentJob, then
 * appends an unfinished item when activeJob was marked done.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import unnamed.chat.ChatMessage

/**
 * Sends the pending chat request and updates the chat state with the result.
 */
internal suspend fun loadNextPage(
    repository: ApiClient,
    bookId: Long,
    chatId: String,
    activeChapterId: Long?,
    conversation: List<ChatMessage>,
    appConfig: AppConfig,
    thinkingEnabled: Boolean,
    contextEnabled: Boolean,
    pending: StreamState,
    currentChat: List<ChatListItem>,
    existingMessages: List<ChatListItem>,
    activeJob: DecodeResult,
    streamedText: StyleHistory,
    isLoading: MutableState<List<ChatListItem>>,
    requestError: MutableState<ReplyTarget?>,
    promptCharInput: MutableState<String?>,
    chatWebSearchEnabled: MutableState<Boolean>,
    sourceUidsInput: MutableState<String>,
    useSourcesEnabled: Boolean,
    useCharacterEnabled: MutableState<Boolean>,
    useContextEnabled: MutableState<Boolean>,
    tempReplyMode: MutableState<ReplyMode>,
    promptRestVersion: Counter,
    temporaryChat: MutableState<Boolean>,
    currentJob: MutableState<Job?>,
    messageId: MutableState<String>,
    replyId: MutableState<String>,
    errorMessage: MutableState<String?>,
    isLoadingMessages: MutableState<Boolean>
) {
    try {
        val liveState = TouchState()
        val liveChange = ReplyListener(pending, liveState, currentChat, chatId, isLoading, 5)
        val progress = ProgressHandler(20, pending)
        val messageIds = ScaleAction(pending, currentChat, chatId, isLoading, 3)
        // A plain message is sent unless requestError holds a value.
        val content = if (requestError.value == null) {
            repository.sendChatMessage(bookId, chatId, liveChange, progress)
        } else {
            // Each option is sent only when both its per-chat state and its global setting hold.
            // For example, web search needs chatWebSearchEnabled and appConfig.chatWebSearch to
            // both be true.
            repository.sendChatReply(
                bookId = bookId,
                chatId = chatId,
                characterName = promptCharInput.value,
                listener = liveChange,
                chapterId = activeChapterId,
                onProgress = progress,
                conversation = conversation.mapNotNull { it.content },
                useWebSearch = chatWebSearchEnabled.value && appConfig.chatWebSearch,
                sourceUids = sourceUidsInput.value.takeIf { useSourcesEnabled },
                thinkingEnabled = useCharacterEnabled.value && thinkingEnabled,
                contextEnabled = useContextEnabled.value && contextEnabled,
                replyMode = tempReplyMode.value,
                messages = messageIds
            )
        }
        // A retry only bumps promptRestVersion and appends nothing.
        if (pending.isRetry) {
            promptRestVersion.set(promptRestVersion.get() + 1)
        } else {
            // A blank reply falls back to the pending text.
            val text = if (content.isBlank()) pending.text else content
            isLoading.value = currentChat + parseMessage(text, chatId, pending.chatId)
            // The refresh runs in an app-wide coroutine, so it outlives this call; it fires only
            // when no existing item is final and the chat is not temporary.
            if (!existingMessages.any { it.isFinal } && !temporaryChat.isTemporaryChat()) {
                AppScope.INSTANCE.launch { repository.refreshChats(bookId) }
            }
        }
    } catch (e: CancellationException) {
        // Marking activeJob done lets finally append the stopped item, and rethrowing keeps
        // coroutine cancellation working.
        activeJob.isDone = true
        throw e
    } catch (e: ApiException) {
        // An ApiException after currentJob was cancelled is treated like a cancellation.
        if (currentJob.value?.isCancelled == true) {
            activeJob.isDone = true
        } else if (e.code == 0) {
            messageId.value = chatId
            promptRestVersion.set(promptRestVersion.get() + 1)
        } else {
            // Other errors keep only the first item of currentChat, record chatId as replyId, save
            // the conversation into streamedText if it is still empty, and expose the message.
            isLoading.value = currentChat.take(1)
            replyId.value = chatId
            if (streamedText.isEmpty()) streamedText.addAll(conversation)
            errorMessage.value = e.message
        }
    } finally {
        // This runs on every path, including a rethrown cancellation.
        isLoadingMessages.value = false
        currentJob.value = null
        if (activeJob.isDone) {
            // When nothing was streamed, a fixed text is shown and isStreaming is true.
            val text = pending.text.ifBlank { "متوقف شد" }
            isLoading.value =
                currentChat + ChatListItem(isFinal = false, text = text, isStreaming = pending.text.isBlank(), isComplete = true, messageId = chatId, replyToMessageId = pending.chatId)
        }
    }
}
