package unnamed

import kotlinx.coroutines.delay

class PollingLoop2(
    private val repository: ApiClient,
    private val pendingValue: MutableState<List<Item>>,
    private val target: MutableState<List<*>>
) {
    suspend fun run() {
        var iterations = 0
        // Runs until the surrounding coroutine is cancelled; each tick waits 3 seconds first.
        while (true) {
            delay(3000L)
            iterations++
            // Tasks are refreshed only while one of them is still pending
            if (pendingValue.value.any { it.isPending() }) {
                // A failed fetch keeps the previous list instead of ending the loop.
                runCatching { pendingValue.value = repository.listDesktopTasks() }
            }
            // Devices are refreshed on every fourth tick
            if (iterations % 4 == 0) runCatching { repository.getDesktopDevices()?.let { target.value = it } }
        }
    }
}
