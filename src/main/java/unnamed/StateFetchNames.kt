package unnamed

/*
 * The names StateFetchCoroutine gives the states it fills, each the type of the ApiClient call
 * that fills it.
 */

/** A brand row of the account's brand list ([ApiClient.getBrands]). */
typealias BrandRow = BrandInfo

/** The genjutsu templates' home ([ApiClient.getGenjutsuTemplates]). */
typealias GenjutsuTemplates = HomeConfig

/** My referral code and its stats ([ApiClient.getReferral]). */
typealias ReferralData = ReferralInfo

/** A section of the public showcase ([ApiClient.getOffers]). */
typealias OfferInfo = ShowcaseSection

/** The subtitle styles' catalog ([ApiClient.fetchSubtitleStyles]). */
typealias SubtitleStylesResponse = SubtitleStyleCatalog

/** The subtitle tool's languages, prices and limits ([ApiClient.getSubtitleLanguages]). */
typealias SubtitleLanguagesResponse = JobState

/** The trends gallery ([ApiClient.fetchTrends], [ApiClient.getMarketplace]). */
typealias MarketplaceData = ExploreData

/** A call-back request the user left with support: its id, the number to call, its state and when it was made. */
data class CallbackInfo(
    @JvmField val id: Long,
    @JvmField val phone: String,
    @JvmField val status: String,
    @JvmField val createdAt: String?,
)

/**
 * Orderings of the lists StateFetchCoroutine publishes, by kind. Kind 22 orders showcase sections
 * by the place of their tool in [SampleViewKt.sectionIcons] (the tools' order), sections of
 * another tool last; sections of one place keep the server's order.
 */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        22 -> place((a as ShowcaseSection).key).compareTo(place((b as ShowcaseSection).key))
        else -> throw IllegalStateException("IndexedComparator kind $kind is no ordering")
    }

    private fun place(key: String): Int =
        SampleViewKt.sectionIcons.keys.indexOf(key).let { if (it < 0) Int.MAX_VALUE else it }
}
