package unnamed

/**
 * How a subtitle source is transcribed: the spoken language (null lets the server detect it),
 * whether punctuation is added, and the wording style (null for the server's default).
 */
data class TranscribeOptions(
    @JvmField val spokenLanguage: String?,
    @JvmField val punctuation: Boolean,
    @JvmField val wording: String?,
)
