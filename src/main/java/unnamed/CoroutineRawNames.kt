package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Raw names that the hand-written Kotlin state machines (PollingCoroutine3, CollectCoroutine,
 * AnswerFetchCoroutine, PageLoadCoroutine) use for kotlin and kotlinx types. Each stands for the
 * same thing in every Kotlin file that names it.
 */

/** The continuation a state machine is made with and resumes when it finishes. */
typealias vl0 = Continuation<Any?>

/** The scope a launched body runs in. */
typealias an0 = CoroutineScope

/* `xm1.I(result)`, the check on the resume value, is the Java class xm1: Java bodies call it too. */
