package unnamed

/** A brand identity the user keeps for generation prompts, with its products; blank optional texts are null. */
data class BrandInfo(
    @JvmField val id: Long?,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val industry: String?,
    @JvmField val website: String?,
    @JvmField val tagline: String?,
    @JvmField val brandColor: String?,
    @JvmField val toneOfVoice: String?,
    @JvmField val targetAudience: String?,
    @JvmField val specificInstructions: String?,
    @JvmField val products: List<BrandProduct>,
)
