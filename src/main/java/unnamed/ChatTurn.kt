package unnamed

/** One exchange of a chat: the user's input, the model's output, its status, images and file. */
data class ChatTurn(
    @JvmField val id: Long,
    @JvmField val input: String?,
    @JvmField val output: String?,
    @JvmField val status: String,
    @JvmField val images: List<String>,
    @JvmField val file: String?,
)
