package unnamed

import kotlinx.coroutines.channels.SendChannel

/*
 * The names pollItems and publishPendingResult (PollingCoroutine2.kt) give what they read and send.
 */

/** A video of mine as GET trends/videos lists it ([ItemsFetcher.fetch]). */
typealias ItemRecord = PlayableVideo

/** The store of the balance under the name the poll's end refreshes it by. */
val TimestampStore.instance: TimestampStore get() = this

/** Reads the balance again ([TimestampStore.refreshServerTime]). */
suspend fun TimestampStore.refreshTimestamp(api: ApiClient) = refreshServerTime(api)

/** A value waiting for the user to accept or reject it. */
typealias PendingResult = Any

/** The channel that hears the answer to a pending value. */
typealias ResultChannel = SendChannel<ResultEvent>

/** The answer to a pending value: [AcceptedResult] or [RejectedResult], each with the value. */
sealed class ResultEvent(@JvmField val value: PendingResult)

/** The pending value was accepted. */
class AcceptedResult(value: PendingResult) : ResultEvent(value)

/** The pending value was rejected. */
class RejectedResult(value: PendingResult) : ResultEvent(value)
