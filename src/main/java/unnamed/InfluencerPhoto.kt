package unnamed

import org.json.JSONObject

/**
 * The influencer's photo as the server keeps it after the upload: [token] names it in the requests
 * that make the persona.
 */
data class InfluencerPhoto(@JvmField val token: String) {
    companion object {
        /** The photo that influencer/photo's answer names. */
        @JvmStatic
        fun of(answer: JSONObject): InfluencerPhoto = InfluencerPhoto(ApiResponseParser.getStringOrThrow(answer, "token"))
    }
}
