package unnamed

/** One step of an assistant answer, with an optional "go do it" action. */
data class ChatStep(
    @JvmField val text: String,
    @JvmField val go: AssistantGo?,
)
