package unnamed

/** A price shown before a video is made: the amount text, an optional promotion tag, and whether it is per second. */
data class PriceQuote(
    @JvmField val text: String,
    @JvmField val savingTag: String?,
    @JvmField val perSecond: Boolean,
)
