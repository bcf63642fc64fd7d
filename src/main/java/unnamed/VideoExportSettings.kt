package unnamed

/**
 * The output settings of one item's subtitle video export: the subtitle style and the aspect,
 * fit, quality, frame rate and audio track the video is made with. Compared by value, so settings
 * equal to the defaults can be told apart from changed ones.
 */
data class VideoExportSettings(
    @JvmField val style: ListItem,
    @JvmField val aspect: String,
    @JvmField val fit: String,
    @JvmField val quality: Int,
    @JvmField val fps: Int,
    @JvmField val audio: String,
)
