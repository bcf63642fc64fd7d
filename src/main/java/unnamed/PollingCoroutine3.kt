/*
 * Status polling continues only while stateFlow holds a pending TaskStatus. Each pass waits 5000
 * ms, calls updateOcrProgress with the request id and publishes the answer to stateFlow, for at
 * most 360 attempts. When a status is no longer pending and is ready, r calls getSubtitles and
 * writes its mediaCleanUrl to resultFlow and "clean" to errorFlow. r copies its locals into the
 * saved fields before each suspension and restores them by label. A step variable then drives one
 * loop through the delay, the poll, the check and the publish.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PollingCoroutine3(
    @JvmField val repository: ApiClient,
    completion: Continuation<Any?>?,
    @JvmField val stateFlow: StateValue,
    @JvmField val resultFlow: StateValue,
    @JvmField val errorFlow: StateValue,
    @JvmField val request: HealthReport
) : r44(2, completion), kg1 {

    /**
     * Holds the ApiClient for labels 1 and 2, but resultState for label 3.
     */
    @JvmField
    var savedFirst: Any? = null

    /**
     * Holds the HealthReport for labels 1 and 2, but cleanState for label 3.
     */
    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedStatusState: StateValue? = null

    @JvmField
    var savedResultState: StateValue? = null

    @JvmField
    var savedCleanState: StateValue? = null

    @JvmField
    var savedLimit: Int = 0

    @JvmField
    var savedAttempt: Int = 0

    @JvmField
    var savedAttemptIndex: Int = 0

    /**
     * 0 means not started; 1 resumes after the delay, 2 after the status call and 3 after the
     * subtitles call.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun i(input: Any?, completion: Any?): Any? {
        val currentScope = input as CoroutineScope?
        return (m(completion as Continuation<Any?>, currentScope) as PollingCoroutine3).r(Unit)
    }

    /**
     * The given value is stored as scope, and r reads it back on every entry.
     */
    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val created = PollingCoroutine3(repository, completion, stateFlow, resultFlow, errorFlow, request)
        created.scope = value
        return created
    }

    // Polls the status every five seconds, at most 360 times, and publishes the result text once it succeeds.
    override fun r(result: Any?): Any? {
        // Each entry restores state into locals by label and sets step; the loop below then
        // continues from that step.
        val currentScope = scope as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        lateinit var api: ApiClient
        lateinit var currentRequest: HealthReport
        lateinit var statusState: StateValue
        lateinit var resultState: StateValue
        lateinit var cleanState: StateValue
        var limit = 0
        var attempt = 0
        var attemptIndex = 0
        var polled: TaskStatus? = null
        var fetched: HealthReport? = null
        var step: Int
        when (label) {
            0 -> {
                xm1.I(result)
                val initial = stateFlow.value as TaskStatus?
                if (initial == null || !initial.isPending()) {
                    return Unit
                }
                // With a 5000 ms wait per attempt, 360 attempts amount to at most 1,800,000 ms of
                // waiting.
                limit = 360
                api = repository
                currentRequest = request
                statusState = stateFlow
                resultState = resultFlow
                cleanState = errorFlow
                attempt = 0
                step = 0
            }
            1 -> {
                attemptIndex = savedAttemptIndex
                attempt = savedAttempt
                limit = savedLimit
                cleanState = savedCleanState as StateValue
                resultState = savedResultState as StateValue
                statusState = savedStatusState as StateValue
                currentRequest = savedSecond as HealthReport
                api = savedFirst as ApiClient
                xm1.I(result)
                step = 1
            }
            2 -> {
                attemptIndex = savedAttemptIndex
                attempt = savedAttempt
                limit = savedLimit
                cleanState = savedCleanState as StateValue
                resultState = savedResultState as StateValue
                statusState = savedStatusState as StateValue
                currentRequest = savedSecond as HealthReport
                api = savedFirst as ApiClient
                // A failed status call shows up here as null, and step 2 treats it as one more
                // attempt.
                polled = try {
                    xm1.I(result)
                    result as TaskStatus?
                } catch (e: Throwable) {
                    null
                }
                step = 2
            }
            3 -> {
                // Label 3 restores only the two states the publish step needs.
                cleanState = savedSecond as StateValue
                resultState = savedFirst as StateValue
                fetched = try {
                    xm1.I(result)
                    result as HealthReport?
                } catch (e: Throwable) {
                    null
                }
                step = 3
            }
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Steps 0 to 2 repeat until a return; step 3 breaks out to publish the fetched report.
        loop@ while (true) {
            when (step) {
                0 -> {
                    // Once attempt reaches 360 the run ends with no result published.
                    if (attempt >= limit) {
                        return Unit
                    }
                    scope = currentScope
                    savedFirst = api
                    savedSecond = currentRequest
                    savedStatusState = statusState
                    savedResultState = resultState
                    savedCleanState = cleanState
                    savedLimit = limit
                    savedAttempt = attempt
                    savedAttemptIndex = attempt
                    label = 1
                    if (CoroutineSupport.delayMillis(5000L, this) === suspended) {
                        return suspended
                    }
                    attemptIndex = attempt
                    step = 1
                }
                1 -> {
                    polled = try {
                        val id = currentRequest.id
                        scope = currentScope
                        savedFirst = api
                        savedSecond = currentRequest
                        savedStatusState = statusState
                        savedResultState = resultState
                        savedCleanState = cleanState
                        savedLimit = limit
                        savedAttempt = attempt
                        savedAttemptIndex = attemptIndex
                        label = 2
                        // Any Throwable from the call becomes a null status instead of ending the
                        // coroutine.
                        val status = CoroutineSupport.callSuspend(this) { api.updateOcrProgress(id) }
                        if (status === suspended) {
                            return suspended
                        }
                        status as TaskStatus?
                    } catch (e: Throwable) {
                        null
                    }
                    step = 2
                }
                2 -> {
                    val status = polled
                    // A null status skips publishing and counts as an attempt; for example attempt
                    // 359 becomes 360, and the next step 0 returns.
                    if (status != null) {
                        statusState.value = status
                        // A finished status that is not ready ends the run without fetching a
                        // report.
                        if (!status.isPending()) {
                            if (status.ready) {
                                fetched = try {
                                    val id = currentRequest.id
                                    // Before this suspension only the result and clean states are
                                    // saved, since nothing after it polls again.
                                    scope = null
                                    savedFirst = resultState
                                    savedSecond = cleanState
                                    savedStatusState = null
                                    savedResultState = null
                                    savedCleanState = null
                                    savedLimit = attemptIndex
                                    label = 3
                                    val report = CoroutineSupport.callSuspend(this) { api.getSubtitles(id) }
                                    if (report === suspended) {
                                        return suspended
                                    }
                                    report as HealthReport?
                                } catch (e: Throwable) {
                                    null
                                }
                                step = 3
                                continue@loop
                            }
                            return Unit
                        }
                    }
                    attempt += 1
                    step = 0
                }
                else -> break@loop
            }
        }
        val report = fetched
        // If the report or its mediaCleanUrl is null, neither state changes.
        if (report != null) {
            val text = report.mediaCleanUrl
            if (text != null) {
                resultState.value = text
                cleanState.value = "clean"
            }
        }
        return Unit
    }
}
