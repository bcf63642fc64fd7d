package unnamed

import kotlin.coroutines.Continuation

/**
 * The wallet balance as the app last heard it from the server. [TimestampStore] keeps it (its
 * serverTimeState is filled from the user's balance_toman); the payment pollers read it under
 * this name.
 */
typealias BalanceStore = TimestampStore

/**
 * Fetches the user again and stores the new balance, in the form the hand-written state machines
 * call it: [continuation] last, the result is Unit or COROUTINE_SUSPENDED.
 */
fun TimestampStore.refresh(client: ApiClient, continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { refreshServerTime(client) }

/** The last balance fetched, in toman, or null before any fetch succeeded. */
fun TimestampStore.currentBalance(): Long? = serverTime()
