package unnamed

/**
 * One element of a multi-element video (a character, product or place): its photos, and an
 * uploaded clip and voice sample; an element with neither photos nor a clip is not sent.
 */
data class MediaElement(
    @JvmField val images: List<ImageData>,
    @JvmField val video: MediaRef?,
    @JvmField val voice: MediaRef?,
)
