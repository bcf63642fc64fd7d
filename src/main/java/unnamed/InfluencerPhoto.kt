package unnamed

/**
 * The influencer's photo as the server keeps it after the upload: [token] names it in the requests
 * that make the persona.
 */
data class InfluencerPhoto(@JvmField val token: String)
