package unnamed

import androidx.compose.runtime.MutableState

/**
 * Calls the API and writes the result to the in-memory cache; an error
 * message is shown only when the cache holds no entry for [key].
 */
private suspend fun lookupCached(
    settings: SettingsState,
    key: String,
    api: ApiClient,
    flag: MutableState<String?>,
) {
    val cache = settings.entries
    // Clear any earlier error before the request.
    flag.value = null
    try {
        cache[key] = fetchEntry(api, key)
    } catch (ex: ApiException) {
        val cached = cache[key]
        // A stored entry keeps being shown and the failure stays silent; an error appears only
        // when nothing is cached.
        if (cached == null) {
            flag.value = ex.message
        }
    }
}
