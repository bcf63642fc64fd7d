package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// JSON readers for the parsers in ApiClient. Each "OrThrow" reader turns a missing or mistyped
// value into the bad_response ApiException, so callers meet one error type for broken payloads.

/** The error for a reply that cannot be read (no HTTP status involved, so code 0). */
fun badResponse(): ApiException = ApiException(
    0, 0, "bad_response",
    "پاسخِ اپ نمونه قابلِ خواندن نبود. اگر به وای‌فای عمومی وصلی، اول واردِ آن شو و دوباره امتحان کن",
)

private inline fun <T> orBadResponse(read: () -> T): T =
    try {
        read()
    } catch (e: JSONException) {
        throw badResponse()
    }

/** The string under [key], or null when it is absent, JSON null or blank. */
fun JSONObject.optNonBlankString(key: String): String? =
    if (isNull(key)) null else optString(key).takeIf { it.isNotBlank() }

/** The string under [key], or null when it is absent or JSON null; a blank string is kept. */
fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)

/** The long under [key]; a missing or non-numeric value is a bad_response [ApiException]. */
fun JSONObject.getLongOrThrow(key: String): Long = orBadResponse { getLong(key) }

/** The string under [key]; a missing value is a bad_response [ApiException]. */
fun JSONObject.getStringOrThrow(key: String): String = orBadResponse { getString(key) }

/** The object under [key]; a missing or non-object value is a bad_response [ApiException]. */
fun JSONObject.getJsonObjectOrThrow(key: String): JSONObject = orBadResponse { getJSONObject(key) }

/** The objects of the array under [key]; empty when the array is absent. */
fun JSONObject.optArray(key: String): List<JSONObject> = optJSONArray(key).parseObjectList()

/** The non-blank strings of the array under [key]; empty when the array is absent. */
fun JSONObject.optStringList(key: String): List<String> = optJSONArray(key).parseStringList()

/** The objects of this array, skipping other elements; empty for a null array. */
fun JSONArray?.parseObjectList(): List<JSONObject> =
    if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }

/** The non-blank strings of this array; empty for a null array. */
fun JSONArray?.parseStringList(): List<String> =
    if (this == null) emptyList() else (0 until length()).map { optString(it) }.filter { it.isNotBlank() }

/** Maps every object of this array with [transform]; empty for a null array. */
inline fun <T> JSONArray?.toList(transform: (JSONObject) -> T): List<T> = parseObjectList().map(transform)

/** A server path made absolute against the API host; absolute URLs pass through. */
fun String.toAbsoluteUrl(): String =
    if (startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true)) this
    else "https://api.example/" + trimStart('/')

/** The non-blank label under [key] of [obj], or this string when there is none. */
fun String.labelOf(key: String, obj: JSONObject): String = obj.optNonBlankString(key) ?: this
