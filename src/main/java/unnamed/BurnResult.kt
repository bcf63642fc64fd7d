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
) {
    /** The burnt video's address, under the name the subtitle screen's save and share read. */
    @JvmField val outputPath: String? = downloadUrl

    /** The name the burnt video is shown and saved under: the last part of its address. */
    @JvmField val fileName: String = downloadUrl?.substringAfterLast('/') ?: "$presetName.mp4"

    /** Whether the burn is still queued or running (neither done nor failed). */
    fun isActive(): Boolean = status != "done" && status != "failed"
}
