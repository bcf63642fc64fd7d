package unnamed.referral

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiClient
import unnamed.FlagRequestCoroutine
import unnamed.ValueCallback
import unnamed.runMemoryCall

/**
 * The memory screen's switch (ReferralContent kind 2; kind 3 here): turns memory on or off
 * (FlagRequestCoroutine) and shows the memory the server answers. (unnamed.ToggleAction flips a
 * state.)
 */
class ToggleAction(
    private val scope: CoroutineScope,
    private val api: ApiClient,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val memory: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ValueCallback {
    override fun invoke(p1: Any?): Any {
        val on = p1 as Boolean
        runMemoryCall(scope, busy, error, status, memory, null) {
            suspendCoroutineUninterceptedOrReturn { c -> FlagRequestCoroutine(api, on, null).invoke(c) }
        }
        return Unit
    }
}
