package unnamed

import org.json.JSONObject

/**
 * The AI influencer tool's state as GET influencer answers it: the user's influencer, or null
 * before one is made. The Studio lists the tool once this loads (PlatformStateLoader kind 3), and
 * its screen shows the persona. [items] are my videos as pollItems last read them.
 */
data class ItemSnapshot(@JvmField val persona: InfluencerPersona?, @JvmField val items: List<PlayableVideo> = emptyList()) {
    companion object {
        /** The same state with [items] in place of its videos. */
        @JvmStatic
        fun withItems(snapshot: ItemSnapshot, items: List<PlayableVideo>): ItemSnapshot = snapshot.copy(items = items)

        /** The state that an answer of GET or POST influencer names. */
        @JvmStatic
        fun of(answer: JSONObject): ItemSnapshot = ItemSnapshot(answer.optJSONObject("influencer")?.let {
            InfluencerPersona(it.getStringOrThrow("name"), it.optString("description"), it.optStringList("traits"), it.optString("photo"))
        })
    }
}

/**
 * A fixed persona made from a face photo: its name, what it is like, the traits that stay the same
 * in every photo and video made with it, and the uploaded photo's token.
 */
data class InfluencerPersona(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val traits: List<String>,
    @JvmField val photo: String,
)
