/*
 * Repeatedly fetches the image list and puts its first five entries into state, until nothing in
 * the watched window is pending. invoke lets a caller that only knows SuspendFunction run poll
 * with a raw continuation. Each loop sleeps first. A failed fetch, or a pending set without full
 * estimates, counts an attempt, and 48 attempts end polling.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PollingLoop(private val counter: Counter, private val api: ApiClient, private val state: MutableState<List<ItemWithFlag>>, private val counter2: Counter) : SuspendFunction {

    /** The image maker's poll effect (HeroFilmScreens.showFilmDetails), made with its launch's continuation slot. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(counter: Counter, api: ApiClient, state: MutableState<*>, counter2: Counter, continuation: Continuation<*>?) :
        this(counter, api, state as MutableState<List<ItemWithFlag>>, counter2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { poll(scope as CoroutineScope) }

    public suspend fun poll(scope: CoroutineScope) {
        // A zero count means there is nothing to watch, so no request is made.
        if (counter.intValue == 0) {
            return
        }

        var delayMs: Long = 5000
        var attempts = 0

        while (true) {
            kotlinx.coroutines.delay(delayMs)
            // Any exception becomes null, so a failed fetch keeps the previous delay and still
            // counts an attempt.
            val result = runCatching { api.getImages() }.getOrNull()

            if (result != null) {
                val latest = result.take(5)
                state.value = latest

                val active = result.take(maxOf(counter2.intValue, 5))
                    .filter { p -> p.pending }

                if (active.isEmpty()) {
                    return
                }

                val readyGroup = active.filter { b -> b.queueInfo != null }

                // When every pending entry has an estimate, wait for the shortest one without counting an attempt
                if (readyGroup.size == active.size) {
                    val minDelay = readyGroup.minOf { p -> p.queueInfo!!.pollAfterSeconds }

                    // Example: waits of 3 and 10 seconds give 3, which is raised to 6, so the next
                    // sleep is 6000 ms.
                    delayMs = minDelay.coerceAtLeast(6) * 1000L
                    continue
                }

                delayMs = 5000
            }

            attempts++

            if (attempts >= 48) {
                return
            }
        }
    }

}
