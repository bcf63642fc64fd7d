package unnamed

/** A finished media upload: the server's [token] for the file, its name and, for audio/video, its length. */
data class UploadResult(
    val token: String,
    val fileName: String,
    val seconds: Double?,
)
