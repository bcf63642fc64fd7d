package unnamed

/** One of my submissions (GET submissions) and the server's state of it ("pending" while under review). */
data class Submission(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val status: String,
)

/** A brand identity ([BrandInfo]) under the name the refresh of brands reads it by. */
typealias Brand = BrandInfo
