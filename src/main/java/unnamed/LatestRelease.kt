package unnamed

/**
 * The newest app release the server announces: its version code and name, what changed, the APK
 * download URL and checksum, and the release page.
 */
data class LatestRelease(
    @JvmField val versionCode: Int,
    @JvmField val version: String,
    @JvmField val changes: List<String>,
    @JvmField val apkUrl: String?,
    @JvmField val sha256: String?,
    @JvmField val page: String?,
)
