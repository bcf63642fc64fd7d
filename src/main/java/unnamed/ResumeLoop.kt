/*
 * Counts one attempt per second while keyState keeps the first non-null key it saw, and calls
 * stopAndSaveSample whenever the count has reached config.maxAttempts.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun countWhileKeyUnchanged(
    config: CacheConfig,
    keyState: MutableState<String?>,
    attempts: Counter,
    retryPolicy: RetryPolicy,
    retryState: MutableState<Boolean>,
    onRetry: MutableState<String>
) {
    // A null key ends the function before any delay or count.
    val lastKey = keyState.value ?: return
    val count = config.maxAttempts

    // keeps counting as long as the key stays the same
    if (!ErrorMapper.objectsEqual(keyState.value, lastKey)) return
    delayMillis(1000)

    while (true) {
        attempts.value++
        if (attempts.value >= count) {
            // limit reached
            ComposeVoiceUiHelpers.stopAndSaveSample(
                retryPolicy, keyState, retryState, onRetry,
                attempts, config
            )
        }
        // This check follows each increment, so a changed key stops counting before the next wait.
        if (!ErrorMapper.objectsEqual(keyState.value, lastKey)) return
        delayMillis(1000)
    }
}
