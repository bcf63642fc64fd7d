package unnamed

/** A video of the user with its state. */
data class PlayableVideo(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val status: String,
)
