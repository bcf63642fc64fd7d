package unnamed

/**
 * A motion video order as the form sends it. Its text (toString) with the file fields emptied is
 * what the idempotency key is built from, so it must list every field.
 */
data class MotionRequest(
    @JvmField val prompt: String,
    @JvmField val link: String,
    @JvmField val brand: String,
    @JvmField val contact: String,
    @JvmField val colors: List<String>,
    @JvmField val style: String,
    @JvmField val mood: String?,
    @JvmField val aspect: String,
    @JvmField val seconds: Int,
    @JvmField val music: String,
    @JvmField val composer: String,
    @JvmField val captions: String,
    @JvmField val voice: Boolean,
    @JvmField val voiceName: String,
    @JvmField val voiceHint: String,
    @JvmField val aiVisuals: Boolean,
    @JvmField val photos: List<ImageData>,
    @JvmField val videos: List<MotionFile>,
    @JvmField val musicFile: MotionFile?,
    @JvmField val narration: MotionFile?,
    @JvmField val reference: MotionFile?,
)
