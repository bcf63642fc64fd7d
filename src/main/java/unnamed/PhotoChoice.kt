package unnamed

/**
 * One photo slot of a motion template: its id (what a picked photo replaces, the key of
 * [EditorState.photoChanges]) and the template's own photo shown until one is picked.
 */
data class PhotoChoice(
    @JvmField val id: String,
    @JvmField val image: String?,
) {
    /** Whether the slot is named, so a photo picked for it can replace the template's. */
    @JvmField val hasId: Boolean = id.isNotEmpty()
}
