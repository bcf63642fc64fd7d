package unnamed

/** One music making mode and the form fields it asks for. */
data class MusicMode(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val fields: List<FormField>,
)
