package unnamed

/**
 * A motion template as its editor reads it: the frames (aspect keys such as "reel" or "square")
 * it can be made in, its colours with their defaults, and its photo slots (the items that its
 * photos list shows); for a made video's retouch also its texts, its music, the points the video
 * can be trimmed at (seconds, first to last), the retouch's price, and the last retouch [motion]
 * with its state.
 */
data class TemplateData(
    @JvmField val frames: List<String>,
    @JvmField val colors: ArrayList<ColorEntry>,
    @JvmField val items: ArrayList<PhotoChoice>,
    @JvmField val texts: ArrayList<TextEntry> = ArrayList(),
    @JvmField val music: String? = null,
    @JvmField val durations: List<Double> = emptyList(),
    @JvmField val price: String = "",
    @JvmField val motion: MotionState? = null,
) {
    /** The photo slots under the name the editor's tabs use. */
    @JvmField val photos: ArrayList<PhotoChoice> = items

    /** The last retouch, whose video the editor shows once it succeeded. */
    @JvmField val result: MotionState? = motion
}

/** One text of a motion template: what it says now (the retouch's "from"). */
data class TextEntry(@JvmField val text: String)

/** A retouch of a motion video: its id, its state ("success" once made) and its video. */
data class MotionState(@JvmField val id: String, @JvmField val status: String, @JvmField val videoUrl: String?)
