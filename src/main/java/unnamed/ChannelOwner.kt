package unnamed

import kotlinx.coroutines.channels.Channel

/** Holds the channel that a screen's events arrive on; ResumableLambda body 12 takes the next one. */
class ChannelOwner(@JvmField val channel: Channel<Any?>)
