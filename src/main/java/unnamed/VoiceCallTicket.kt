package unnamed

/** A started voice call: the session id, the ticket and the relay URL that the call connects to. */
data class VoiceCallTicket(
    @JvmField val sessionId: String,
    @JvmField val ticket: String,
    @JvmField val relayUrl: String,
)
