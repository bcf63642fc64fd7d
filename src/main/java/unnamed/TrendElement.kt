package unnamed

/** One trend element as the API client reads it from the server's JSON. */
data class TrendElement(
    @JvmField val key: String,
    @JvmField val number: Int,
    @JvmField val name: String,
    @JvmField val kind: String,
    @JvmField val type: String,
    @JvmField val required: Boolean,
    @JvmField val hint: String?,
    @JvmField val current: String?,
    @JvmField val guide: String?,
)
