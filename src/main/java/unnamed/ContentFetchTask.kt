package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** The request a filtered content screen reloads; the refresh sends its id. */
class ContentRequest(@JvmField val requestId: Any?)

/** Where the request's content is kept; the refresh sends its id. */
class ContentRepository(@JvmField val repositoryId: Any?)

/** One attribute of the filtered content: its key, the value chosen and the server's value; a refresh clears both values. */
data class ContentItem(val key: Any?, val value: Any?, val serverValue: Any?)

/**
 * RefreshDataCoroutine's fetch: sends the request's ids and the whole filter state (params with
 * brand_id, item filters, the non-empty categories, the attributes' chosen values) to the server.
 */
class ContentFetchTask(
    val requestId: Any?, val repositoryId: Any?, val sourceId: Any?,
    val paramsHolder: Map<*, *>, val externalFilters: Map<*, *>, val categories: Map<*, *>,
    val attributes: List<*>, val params: Map<*, *>, val itemFilters: Map<*, *>, val client: ApiClient,
) {
    suspend fun run(): JSONObject {
        val attributeValues = JSONObject()
        for (item in attributes) {
            val attribute = item as ContentItem
            attributeValues.put(attribute.key.toString(), attribute.value)
        }
        val body = JSONObject()
            .put("request", requestId).put("repository", repositoryId).put("source", sourceId)
            .put("holder", JSONObject(paramsHolder)).put("external", JSONObject(externalFilters))
            .put("categories", JSONObject(categories.mapValues { JSONArray(it.value as List<*>) }))
            .put("attributes", attributeValues).put("params", JSONObject(params)).put("filters", JSONObject(itemFilters))
        return client.postJson("POST", "content/refresh", body, null, null)
    }
}
