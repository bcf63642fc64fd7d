package unnamed

/** One photo slot of a trend: its key and either an uploaded photo's token or a typed value. */
data class TrendPhoto(
    @JvmField val key: String,
    @JvmField val token: String?,
    @JvmField val value: String?,
) {
    /**
     * Bits of [defaults] leave a part out: 2 sets the token to null, 4 the value (a chosen photo
     * is sent as its token alone, a typed text as its value alone).
     */
    constructor(defaults: Int, key: String, token: String?, value: String?) : this(
        key,
        if (defaults and 2 != 0) null else token,
        if (defaults and 4 != 0) null else value,
    )
}
