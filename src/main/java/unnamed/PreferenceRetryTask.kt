/*
 * Picks one of five jobs by io and casts the untyped arguments to what that job needs; a
 * mismatched argument throws ClassCastException. 0 reloads the app config with retries, and 1
 * deletes a chat, then clears its local data. 2 asks to stop a message and ignores failure, and 3
 * runs a scroll animation under the node's mutex. Any other value sends a chat message and shares
 * the result.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import unnamed.chat.HealthReport

suspend fun runPreferenceRetry(io: Int, addInline: Any, codepoint: Long, description: Any?, query: Any?, cssPath: Context, trackCompositeList: CoroutineScope) {
    when (io) {
        0 -> {
            val client = addInline as ApiClient
            val state = description as SharedPreferences
            val mutableState = query as ObservableState<AppConfig?>
            var backoff = 5_000L
            // Retries with a doubling delay, capped at one minute, until the config loads.
            while (true) {
                val result = runCatching { client.getConfig(ConfigListener(10, state)) }
                if (result.isSuccess) {
                    val config = result.getOrThrow()
                    mutableState.value = config
                    StateValue.settings.value = config.settings
                    return
                }
                delay(backoff)
                // After successive failures the waits run 5, 10, 20 and 40 seconds, then stay at
                // 60.
                backoff = (backoff * 2).coerceAtMost(60_000L)
            }
        }
        1 -> {
            val messageState = query as ObservableState<String?>
            try {
                (addInline as ApiClient).deleteChat(codepoint)
                // Local data is cleared and the listener is notified only after the server delete
                // returns; an ApiException from either step is written to messageState instead.
                cssPath.clearChatData(codepoint)
                (description as ChatDeletedListener).onDeleted()
            } catch (error: ApiException) {
                messageState.value = error.message
            }
        }
        2 -> {
            val client = addInline as ApiClient
            val text = query as String
            val messageId = description as Long
            // Any failure of the stop request is caught and discarded.
            runCatching {
                client.stopMessage(codepoint, messageId, text)
            }
        }
        3 -> {
            val node = addInline as AnimatedScrollNode
            val requests = node.pendingRequests
            // The calling scope's job is handed to the animation step.
            val job = trackCompositeList.coroutineContext.job
            var cancellation: CancellationException? = null
            try {
                node.isAnimating = true
                node.mutex.mutate(
                    ScrollPriority.Default,
                    ScrollAnimationStep(description as ScrollTarget, node, query as AnimationStateHolder, codepoint, job)
                )
                // Pending requests resume only when the animation under the mutex completes
                // without throwing.
                requests.resumeAll()
            } catch (error: CancellationException) {
                // Kept so that finally cancels the remaining requests with this cause; on other
                // outcomes it stays null.
                cancellation = error
                throw error
            } finally {
                node.isAnimating = false
                requests.cancelAll(cancellation)
                node.trackingChild = false
            }
        }
        else -> {
            val messageState = query as ObservableState<String?>
            val context = cssPath
            try {
                val client = addInline as ApiClient
                val link = withContext(Dispatchers.IO) {
                    // The send runs on the IO dispatcher, and the returned link is shared together
                    // with the report's title and details and the current message text.
                    client.sendChatMessage(codepoint, messageState.value)
                }
                val report = description as HealthReport
                val message = ShareHelper.buildMessage(report.title, report.details, messageState.value)
                ShareLauncher.send(context, message, link)
            } catch (error: ApiException) {
                // An ApiException is shown as a long toast instead of being rethrown.
                Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
