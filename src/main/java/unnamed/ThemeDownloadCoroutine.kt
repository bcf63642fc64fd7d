/*
 * Sends a styled burn request built from a HealthReport's id and language plus the current values
 * of several Compose states, then publishes the BurnResult. The secondary constructor casts the
 * loosely typed states and wraps Callback3 and ActionCallback3 into lambdas. invoke launches run
 * in the given scope. On success, run stores the result and calls callback then onDone. On an
 * ApiException, run returns its message and invoke calls onDone instead, so a success and a
 * messaged failure each call onDone once.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
) : Callback3 {
    /** The form the editor's export tab remembers (its unused continuation last). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(api: ApiClient, request: HealthReport, callback: Callback3, onDone: ActionCallback3, themeState: MutableState<*>,
        nameState: MutableState<*>, cacheVersion: MutableIntState, cacheLimit: MutableIntState, originalState: MutableState<*>,
        overrideState: MutableState<*>, styleState: MutableState<*>, cleanState: MutableState<*>, resultState: MutableState<*>,
        continuation: Any?) : this(api, request, { callback.invoke(it) }, { onDone.invoke() }, themeState as MutableState<ListItem>,
        nameState as MutableState<String>, cacheVersion, cacheLimit, originalState as MutableState<String>,
        overrideState as MutableState<String>, styleState as MutableState<String>, cleanState as MutableState<String?>,
        resultState as MutableState<BurnResult?>)

    /** Starts the burn in the scope it is given; onDone runs after a failed one too. */
    override fun invoke(scope: Any?): Any? = (scope as CoroutineScope).launch { if (run() != null) onDone() }

    /** Returns null on success, or the error message of a failed request. */
    internal suspend fun run(): String? {
        return try {
            // "clean" is only requested when a clean value is actually available
            val mode = if (styleState.value == "clean" && cleanState.value != null) "clean" else "original"
            // Every state is read at this moment, so edits made after launch are not sent.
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
            // Stored before callback and onDone run, so both see the new result in resultState.
            resultState.value = result
            callback(result)
            onDone()
            null
        } catch (e: ApiException) {
            // A null message returns null, which invoke treats as success, so onDone is skipped;
            // exceptions other than ApiException propagate out of the launched coroutine without
            // onDone.
            e.message
        }
    }
}
