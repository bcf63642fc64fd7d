package unnamed

/**
 * The help assistant's answer: its message id, text and suggested steps; [canEscalate] when the
 * assistant suggests a support ticket, [hasAction] when a ticket can be made from it; the questions
 * left today and the user's rating.
 */
data class AssistantAnswer(
    @JvmField val messageId: Long,
    @JvmField val text: String,
    @JvmField val steps: List<ChatStep>,
    @JvmField val canEscalate: Boolean,
    @JvmField val hasAction: Boolean,
    @JvmField val remaining: Int?,
    @JvmField val rating: Int?,
)
