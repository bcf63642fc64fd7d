package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The word times of a subtitle line ([ItemsFetcher.ShowTimeRangeSlider]), saved through
 * [SelectionUpdateLambda] under the names it calls.
 */

/** Saves a sentence's word times with the text they time ([ApiClient.updateSentenceWords]). */
suspend fun ApiClient.saveSelection(subtitleId: Long, sentenceId: Long, text: String, words: List<WordTiming>) =
    updateSentenceWords(subtitleId, sentenceId, text, words)

/**
 * The line with its word-time text and word times replaced; its translation is kept ([SubtitleLine.copy]
 * mask 16). A subtitle line holds no note of its own, so the note cleared here has nothing to clear.
 */
fun SubtitleLine.copy(
    @Suppress("UNUSED_PARAMETER") selectionNote: String?,
    selectionText: String?,
    selectedWords: List<WordTiming>?,
): SubtitleLine = SubtitleLine.copy(this, null, selectionText, selectedWords, 16)

/** The text the word times are saved with: the typed text, or when it is blank the line's timed text or translation. */
fun formatSelection(line: SubtitleLine, text: String): String =
    text.trim().ifEmpty { line.wordTimesText ?: line.translation }

/**
 * Runs the tab's save ([SelectionUpdateLambda] as the SuspendFunction it is remembered as) with the
 * word times; its message, or «زمان‌ها ذخیره شد.» when it saved, goes to message, and busy ends.
 */
class WordTimesSaveCoroutine(
    private val save: SuspendFunction,
    private val words: List<WordTiming>,
    private val message: MutableState<String?>,
    private val busy: MutableState<Boolean>,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
            try {
                val answer = suspendCoroutineUninterceptedOrReturn<Any?> { save.invoke(words, it) }
                message.value = answer as String? ?: "زمان‌ها ذخیره شد."
            } finally {
                busy.value = false
            }
        }
}
