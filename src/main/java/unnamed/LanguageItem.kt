package unnamed

/** A subtitle style preset with its preview media. */
data class LanguageItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val previewUrl: String?,
    @JvmField val thumbnailUrl: String?,
    @JvmField val sampleText: String?,
    @JvmField val anim: String?,
) {
    /** [description] (the server's group name) under the name the template sheet groups by. */
    @JvmField val category: String = description

    /** [sampleText], the text a typed preview is checked against (ActionTask3 case 18). */
    @JvmField val expectedValue: String? = sampleText
}
