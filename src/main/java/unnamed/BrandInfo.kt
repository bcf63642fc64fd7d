package unnamed

/** A brand identity the user keeps for generation prompts, with its products; blank optional texts are null. */
data class BrandInfo @JvmOverloads constructor(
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
    /** The server's state of the brand; "pending" while it is still being set up. */
    @JvmField val status: String = "",
) {
    companion object {
        /**
         * Copy for Java callers: a set bit of mask keeps this brand's own value instead of the
         * argument, bit 1 for name up to bit 10 for products in declaration order; the id is always
         * kept. A non-null field whose bit is clear must be given.
         */
        @JvmStatic
        fun copy(
            info: BrandInfo,
            name: String?,
            description: String?,
            industry: String?,
            website: String?,
            tagline: String?,
            brandColor: String?,
            toneOfVoice: String?,
            targetAudience: String?,
            specificInstructions: String?,
            products: List<BrandProduct>?,
            mask: Int,
        ): BrandInfo {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return info.copy(
                name = if (keeps(1)) info.name else requireNotNull(name),
                description = if (keeps(2)) info.description else requireNotNull(description),
                industry = if (keeps(3)) info.industry else industry,
                website = if (keeps(4)) info.website else website,
                tagline = if (keeps(5)) info.tagline else tagline,
                brandColor = if (keeps(6)) info.brandColor else brandColor,
                toneOfVoice = if (keeps(7)) info.toneOfVoice else toneOfVoice,
                targetAudience = if (keeps(8)) info.targetAudience else targetAudience,
                specificInstructions = if (keeps(9)) info.specificInstructions else specificInstructions,
                products = if (keeps(10)) info.products else requireNotNull(products),
            )
        }
    }
}
