package unnamed

/** A pair of files fetched into local storage, by the URLs they are downloaded from. */
data class FileSpec(
    @JvmField val primary: String,
    @JvmField val secondary: String,
)
