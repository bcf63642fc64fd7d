package unnamed

import kotlin.Pair

/** One changelog entry as the API client reads it from the server's JSON. */
data class ChangelogEntry(
    @JvmField val versionCode: Int,
    @JvmField val version: String,
    @JvmField val title: String,
    @JvmField val date: String,
    @JvmField val sections: List<Pair<String, List<String>>>,
)
