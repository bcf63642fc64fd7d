package unnamed

import androidx.compose.runtime.MutableState

// The help assistant's chat session and answer under the member names the Kotlin screens use.

/** Questions left today as the last answer reported them; null until an answer says so ([Session.deferred]). */
@Suppress("UNCHECKED_CAST")
val Session.countState: MutableState<Int?> get() = deferred as MutableState<Int?>

/** The answer's text. */
val AssistantAnswer.body: String get() = text

/** Questions left today after this answer, or null when the reply does not say. */
val AssistantAnswer.count: Int? get() = remaining

/** Hands [value] to this callback. */
fun Callback3.onResult(value: Any?) {
    invoke(value)
}
