/*
 * Holds two suspend helpers around ApiClient: one sets a memory's disabled flag and shows a toast
 * on failure, the other repeatedly fetches voice clone info into Compose state until nothing is
 * pending.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.VoiceSpeechItem as ListItem

suspend fun updateMemoryFlag(
  repository: ApiClient,
  memoryId: Long,
  disabled: Boolean,
  context: Context,
  disabledFlow: MutableState<Boolean>,
) {
  try {
    // The state takes the value the server returns, not the requested one.
    disabledFlow.value = repository.setMemoryDisabled(memoryId, disabled)
  } catch (error: ApiException) {
    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
  }
}

// Polls every 4 s for the first 10 minutes, then every 30 s, for at most an hour,
// as long as a status or an item is still pending.
internal suspend fun pollStatus(
  repository: ApiClient,
  enabled: Boolean,
  statusesFlow: MutableState<List<StatusItem>>,
  itemsFlow: MutableState<List<ListItem>>,
) {
  val started = SystemClock.elapsedRealtime()
  while (enabled && SystemClock.elapsedRealtime() - started < 60 * 60 * 1000L) {
    val elapsed = SystemClock.elapsedRealtime() - started
    val intervalMs = if (elapsed < 10 * 60_000L) 4_000L else 30_000L
    delay(intervalMs)
    // A failed fetch is ignored, and the pending check then runs on the previous state.
    runCatching { repository.getVoiceCloneInfo() }.onSuccess { response ->
      statusesFlow.value = response.status
      // Items are replaced by id; items absent from the response stay, and new ids in it are not
      // added.
      itemsFlow.value = itemsFlow.value.map { existing ->
        response.items.associateBy { it.id }[existing.id] ?: existing
      }
    }
    val statuses = statusesFlow.value
    val items = itemsFlow.value
    val backendPending = statuses.any { it.state == "pending" }
    val itemsPending = items.any { it.state == "pending" }
    if (!backendPending && !itemsPending) break
  }
}
