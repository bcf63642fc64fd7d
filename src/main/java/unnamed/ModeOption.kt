package unnamed

/** A subtitle display mode; [word] marks modes that show one word at a time. */
data class ModeOption(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val word: Boolean,
)
