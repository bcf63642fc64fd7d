/*
 * Polls for a rise in the account balance after a payment. When the counter is nonzero and a
 * baseline balance exists, it sets isPolling and walks a delay schedule that starts with 0. For
 * each delay it waits, refreshes through BalanceStore and compares the current balance with the
 * baseline. A rise ends the loop, posts a message with the new amount and clears pendingRequest
 * and baselineBalance. Running out of delays instead writes the payment status to finalStatus, or
 * "closed" when there is none. The fields carry the loop's locals across each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Polls the balance after a payment, once right away and then after each delay of the schedule,
 * until it rises above [baselineBalance]; otherwise the payment status ends up in [finalStatus].
 */
internal class StatusPollCoroutine(
    val apiClient: ApiClient,
    val counter: Counter,
    val baselineBalance: MutableState<Long?>,
    val paymentStatus: MutableState<String?>,
    val message: MutableState<String?>,
    val isPolling: MutableState<Boolean>,
    val pendingRequest: MutableState<String?>,
    val finalStatus: MutableState<String?>,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * These fields mirror the loop's locals while the block is suspended. label 1 means it last
     * waited on a delay and 2 means on a refresh. charged mirrors qq, which stays 0 while polling.
     */
    var baseline: Long = 0L
    var currentDelay: Long = 0L
    var status: String? = null
    var delays: Iterator<Long>? = null
    var charged: Int = 0
    var label: Int = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as StatusPollCoroutine)
            .invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        StatusPollCoroutine(
            apiClient,
            counter,
            baselineBalance,
            paymentStatus,
            message,
            isPolling,
            pendingRequest,
            finalStatus,
            completion as Continuation<Any?>,
        ) as
            Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var oo: String?
        var qq: Int
        var mm: Long
        var pp: Iterator<Long>
        var longValue = 0L
        var found = false

        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)

                // A zero counter or a missing baseline ends the block at once, without setting
                // isPolling or any status.
                if (counter.intValue() == 0) return Unit
                val value = baselineBalance.value ?: return Unit
                mm = value

                oo = paymentStatus.value
                if (oo == "ok") {
                    message.value =
                        "پرداخت انجام شد؛ اعتبار تا چند لحظه\u200cی دیگر اضافه می\u200cشود."
                }
                isPolling.value = true

                // The leading 0 makes the first check run right away, and the status picks the
                // list that follows. If okDelays held two entries, an "ok" payment would get at
                // most three refreshes.
                val list =
                    listOf(
                        0L,
                    )
                pp =
                    CollectionUtils.concat(
                        list,
                        if (oo == "ok") PollSchedule.okDelays else PollSchedule.otherDelays,
                    ).iterator()
                qq = 0
            }
            // Resumed after a delay: locals are restored from the fields and written back before
            // label 2, since the refresh may suspend and its resume restores them again.
            1 -> {
                val n = currentDelay
                qq = charged
                mm = baseline
                pp = delays!!
                oo = status
                ResultUtils.throwOnFailure(result)
                status = oo
                delays = pp
                baseline = mm
                charged = qq
                currentDelay = n
                label = 2
                if (BalanceStore.refresh(apiClient, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // A null current balance falls back to the baseline, which counts as no rise, and
                // the comparison is strict. With a baseline of 5000, a balance of 5000 keeps
                // polling and 5200 stops it.
                longValue = BalanceStore.currentBalance() ?: mm
                found = longValue > mm
            }
            2 -> {
                qq = charged
                mm = baseline
                pp = delays!!
                oo = status
                ResultUtils.throwOnFailure(result)
                longValue = BalanceStore.currentBalance() ?: mm
                found = longValue > mm
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (!found) {
            // The loop ends when a rise is found or the schedule has no delays left.
            if (!pp.hasNext()) break
            val longValue1 = (pp.next() as Number).toLong()
            status = oo
            delays = pp
            baseline = mm
            charged = qq
            currentDelay = longValue1
            label = 1
            if (CoroutineSupport.delayMillis(longValue1, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            status = oo
            delays = pp
            baseline = mm
            charged = qq
            currentDelay = longValue1
            label = 2
            if (BalanceStore.refresh(apiClient, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            longValue = BalanceStore.currentBalance() ?: mm
            found = longValue > mm
        }
        if (found) {
            message.value =
                "\u06a9\u06cc\u0641 \u067e\u0648\u0644\u062a \u0634\u0627\u0631\u0698 \u0634\u062f\u061b \u0645\u0648\u062c\u0648\u062f\u06cc \u062a\u0627\u0632\u0647: " +
                    AmountFormatter.format(longValue)
            pendingRequest.value = null
            baselineBalance.value = null
            // Marks success so that finalStatus below is left unchanged.
            qq = 1
        }
        // Cleared on both outcomes that reach this point; the early returns above never set it.
        isPolling.value = false
        if (qq == 0) {
            val s2 = if (oo == null) "closed" else oo
            finalStatus.value = s2
        }
        return Unit
    }
}
