package unnamed

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/**
 * A channel used only to wake a waiting loop: what is sent matters less than that something was
 * sent. Several signals sent before the loop reads may collapse into one when the channel is
 * conflated or has capacity 1.
 */
typealias SignalChannel = Channel<Any?>

/**
 * Suspends until [channel] delivers a signal and returns it; called as
 * `SignalChannel.receive(channel, continuation)` from state machines.
 */
fun Channel.Factory.receive(channel: Channel<Any?>, continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { channel.receive() }
