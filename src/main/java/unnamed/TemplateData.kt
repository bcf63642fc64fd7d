package unnamed

/**
 * A motion template as its editor reads it: the frames (aspect keys such as "reel" or "square")
 * it can be made in, its colours with their defaults, and its photo slots (the items that its
 * photos list shows).
 */
data class TemplateData(
    @JvmField val frames: List<String>,
    @JvmField val colors: ArrayList<ColorEntry>,
    @JvmField val items: ArrayList<PhotoChoice>,
)
