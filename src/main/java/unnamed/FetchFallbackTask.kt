/*
 * Stores fetched details under key, then syncs; an ApiException shows its message, and holder
 * turns false in every case.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun runFallbackFetch(settings: SettingsState, key: String, api: ApiClient, holder: MutableState<Boolean>) {
    try {
        settings.entries[key] = fetchEntryDetails(api, key)
        ApiSync.sync(api)
    } catch (ex: ApiException) {
        settings.showError(ex.message)
    } finally {
        holder.value = false
    }
}
