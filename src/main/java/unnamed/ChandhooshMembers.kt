package unnamed

import org.json.JSONArray
import org.json.JSONObject

// Names under which the Chandhoosh client reaches things the build already has.

/** The roundtable client under the name the Chandhoosh calls give it. */
typealias ChandhooshClient = DebateClient

/** The objects of this array, skipping other elements; empty for a null array ([parseObjectList]). */
fun JSONArray?.toObjectList(): List<JSONObject> = parseObjectList()

/** The one-time Chandhoosh login: the token and the link to post it to ([ApiClient.getChandhooshToken]). */
suspend fun ApiClient.getChandhooshLogin(): ChandhooshToken = getChandhooshToken()

/** The link the login token is posted to. */
val ChandhooshToken.url: String get() = loginUrl

/** The Chandhoosh base URL the status names, or null when it gives none. */
val ChandhooshStatus.url: String? get() = origin
