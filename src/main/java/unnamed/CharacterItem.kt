package unnamed

/** A saved character (a person or pet the user made from photos) with its image URLs. */
data class CharacterItem(
    @JvmField val key: String,
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val kindLabel: String,
    @JvmField val images: List<String>,
    @JvmField val own: Boolean,
)
