package unnamed

/**
 * The changes asked of a finished motion video: texts and colours to replace, the output size,
 * photos to swap in by slot key, settings to reset, another music and a trim (start and end
 * seconds). Its text (toString) with the photos emptied goes into the idempotency key.
 */
data class RetouchRequest(
    @JvmField val texts: List<TextSegment>,
    @JvmField val size: String,
    @JvmField val colors: List<ColorOption>,
    @JvmField val photos: Map<String, ImageData>,
    @JvmField val resets: List<String>,
    @JvmField val music: String?,
    @JvmField val trim: ValuePair?,
)
