package unnamed

/** What a thumbnail is made from: a still image when there is one, else a frame of the video. */
data class ThumbnailSource(
    @JvmField val image: ImageData?,
    @JvmField val videoUri: android.net.Uri?,
)
