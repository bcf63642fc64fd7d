package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ThemeDownloadCoroutine(
    private val api: ApiClient,
    private val request: HealthReport,
    private val callback: (BurnResult) -> Unit,
    private val onDone: () -> Unit,
    private val themeState: MutableState<ListItem>,
    private val nameState: MutableState<String>,
    private val cacheVersion: MutableIntState,
    private val cacheLimit: MutableIntState,
    private val originalState: MutableState<String>,
    private val overrideState: MutableState<String>,
    private val styleState: MutableState<String>,
    private val cleanState: MutableState<String?>,
    private val resultState: MutableState<BurnResult?>
) {
    /** Returns null on success, or the error message of a failed request. */
    internal suspend fun run(): String? {
        // Returning null means success, so callers cannot tell a failure that has no message from
        // a success.
        return try {
            // "clean" is only requested when a clean value is actually available
            val mode = if (styleState.value == "clean" && cleanState.value != null) "clean" else "original"
            val result = api.burnSubtitlesWithStyle(
                request.id,
                themeState.value,
                nameState.value,
                request.language,
                cacheVersion.intValue,
                cacheLimit.intValue,
                originalState.value,
                overrideState.value,
                mode
            )
            // The result is stored before the callback and onDone run, so both already see the new
            // state.
            resultState.value = result
            callback(result)
            onDone()
            null
        } catch (e: ApiException) {
            // Only ApiException is turned into a message; any other exception propagates to the
            // caller.
            e.message
        }
    }
}
