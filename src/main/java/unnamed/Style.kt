package unnamed

/** A subtitle style the user saved under a name. */
data class Style(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val style: ListItem,
)
