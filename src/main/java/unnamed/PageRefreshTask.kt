package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Background loop for a running debate. While the run is active it keeps the event stream open,
 * reopening it whenever it ends, and re-polls the session in between so the counters stay
 * accurate. Once the run is no longer active, one last poll syncs the final state.
 */
suspend fun CoroutineScope.pageRefreshTask(
	service: DebateClient,
	status: MutableState<String>,
	channel: ChatSession2,
	config: Store<Any?, Any?>,
	progress: RunProgress,
	completedA: MutableState<String>,
	completedB: MutableState<String>,
	expected: MutableState<String>,
	passes: MutableState<String>,
	error: MutableState<String?>,
	startedAt: MutableState<String?>,
	updatedAt: MutableState<String?>,
) {
	val store =
		channel.sessionId

	// Status is re-read each pass, since stream events and polls both update it.
	while (
		isActive &&
		(
			status.value == "running" || status.value == "pending"
		)
	) {
		val retryDelay: Long? =
			try {
				service.openEmbedStream { event ->
					handleStreamEvent(
						event,
						channel,
						config,
						progress,
						status,
						completedA,
						completedB,
						expected,
						passes,
						error,
						startedAt,
						updatedAt,
					)
				}
			} catch (t: ApiException) {
				// Stream failed; show the message and retry after a fixed back-off.
				error.value = t.message
				5000L
			}
		// No retry delay means the stream is finished for good.
		if (retryDelay == null) break

		// A failed poll is ignored and the stream is reopened anyway.
		runCatching {
			service.getSession(store)
		}.onSuccess { params ->
			copyInto(progress, status, completedA, completedB, expected, passes, params)
			// A stale stream error is cleared only while the run is still in progress; a terminal
			// status keeps the last error visible.
			if (
				params.status == "running" ||
				params.status == "pending"
			) error.value = null
		}

		// A finished run skips the wait and goes straight to the final sync.
		if (status.value == "running" || status.value == "pending") {
			delay(retryDelay)
		}
	}

	// Reaching here still running or pending means the scope was cancelled or the stream ended for
	// good, so the final sync is skipped.
	if (status.value == "running" || status.value == "pending") return

	// Final sync once the run is done.
	runCatching {
		service.getSession(store)
	}.onSuccess { params ->
		copyInto(progress, status, completedA, completedB, expected, passes, params)
	}
}
