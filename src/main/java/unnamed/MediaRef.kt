package unnamed

/** A clip or voice sample already uploaded for a video element: [url] is the upload's token, sent as the element's media. */
data class MediaRef(
    @JvmField val url: String,
) : MediaSource
