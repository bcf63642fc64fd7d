package unnamed

/** One music track the user made. */
data class MusicTrack(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val url: String,
)
