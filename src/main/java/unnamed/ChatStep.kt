package unnamed

/** One step of an assistant answer, with an optional "go do it" target. */
data class ChatStep(
    @JvmField val text: String,
    @JvmField val target: AssistantGo?,
)
