package unnamed

/** A subtitle burn-in (video export) job: its state, preset and the output settings it was started with. */
data class BurnResult(
    @JvmField val id: Long,
    @JvmField val status: String,
    @JvmField val progress: Int,
    @JvmField val preset: String,
    @JvmField val presetName: String,
    @JvmField val error: String?,
    @JvmField val downloadUrl: String?,
    @JvmField val style: ListItem?,
    @JvmField val aspect: String,
    @JvmField val fit: String,
    @JvmField val quality: Int?,
    @JvmField val fps: Int?,
    @JvmField val audio: String,
)
