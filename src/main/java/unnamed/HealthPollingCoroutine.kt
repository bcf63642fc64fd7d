/*
 * Polls a pending report every six seconds, up to 200 tries, publishing each result.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun pollHealth(
    healthReport: HealthReport?,
    api: ApiClient,
    health_id: Long,
    healthState: MutableState<HealthReport?>
) {
    if (healthReport == null || !healthReport.isPending()) return
    var attempts = 0
    while (attempts < 200) {
        delay(6000)
        // A failed call yields null and still counts as an attempt.
        val health = runCatching { api.getSubtitles(health_id) }.getOrNull()
        if (health != null) {
            healthState.value = health
            if (!health.isPending()) break
        }
        attempts++
    }
}
