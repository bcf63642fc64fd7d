package unnamed

import android.content.SharedPreferences
import android.os.Build

import org.json.JSONObject

class ApiClient(
  val storage: AppStorage,
  val baseUrl: String = BuildConfig.API_BASE_URL,
  val httpClient: ApiTransport = OkHttpTransport,
  val dispatcher: ApiTransport
) {

  companion object {
    // App-wide auth listener.
    @Volatile var instance: AuthListener? = null
    // One process-wide cache shared by every ApiClient.
    val cache = StringCache(maxEntries = 4)
  }

  var session = SessionHeader()

  // -- Showcase --------------------------------------------------------------

  /** Public curated gallery, with absolute image URLs. */
  suspend fun getShowcaseSections(): List<ShowcaseSection> {
    val root = postRequest("GET", "guest/showcase")
    return root.optJSONArray("sections").objectList().mapNotNull { s ->
      val key = s.optString("key").takeIf { it.isNotBlank() } ?: return@mapNotNull null
      ShowcaseSection(
        key = key,
        title = s.optString("title").takeIf { it.isNotBlank() } ?: return@mapNotNull null,
        line = s.optString("line"),
        badge = s.optStringOrNull("badge"),
        models = s.optJSONArray("models")?.let { arr ->
          (0 until arr.length()).map { arr.optString(it) }.filter { it.isNotBlank() }
        } ?: emptyList(),
        samples = s.optJSONArray("samples").objectList().mapNotNull { it.toShowcaseSample(::absolute) }
      )
    }
  }

  /** Resolves a server-sent asset path against [baseUrl]; absolute URLs pass through. */
  private fun absolute(path: String): String =
    if (path.startsWith("http://") || path.startsWith("https://")) path else "$baseUrl${path.trimStart('/')}"

  // -- Settings ----------------------------------------------------------------

  /** Sets one notification preference and returns the updated preferences. */
  suspend fun updateNotificationPref(key: String, enabled: Boolean) =
    parseNotificationPrefs(postRequest("PUT", "notifications/prefs", JSONObject().put(key, enabled)))

  /** Updates the profile; the first name falls back to the user's name when blank. */
  suspend fun updateProfile(user: User, address: String, postal: String, city: String, state: String): User {
    val firstName = user.firstName
    val body = JSONObject()
      .put("first_name", if (firstName.isBlank()) user.name else firstName)
      .put("surname", user.surname)
      .put("address", address)
      .put("postal", postal)
      .put("city", city)
      .put("state", state)
    return parseUser(postRequest("PATCH", "me", body).requireObject("user"))
  }

  /** Guest id header for assistant requests, or none when no guest id is stored. */
  fun getGuestHeaders(): Map<String, String> {
    // The cast assumes storage.prefs is a SharedPreferences; any other type throws
    // ClassCastException.
    val guest = (storage.prefs as SharedPreferences).getString("guest", null)
    if (guest != null) {
      return mapOf("X-Assistant-Guest" to guest)
    }
    return emptyMap()
  }

  suspend fun getGuestTrends() = parseTrends(postRequest("GET", "guest/trends"))

  // -- Auth helpers ----------------------------------------------------------

  /** Posts [body] with this device's name to [path], stores the returned token and returns the user. */
  suspend fun authenticate(path: String, body: JSONObject): User {
    // Manufacturer and model are joined with a space, trimmed in case either is blank, and capped
    // at 100 characters.
    body.put("device", "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(100))
    // No extra headers are passed here, because the caller has no token yet.
    val response = postRequest("POST", path, body, null)
    val token = response.str("token")
    // The token is saved before the user is parsed, so a response with a token but no user object
    // still leaves the token stored while throwing.
    storage.saveToken(token)
    return parseUser(response.requireObject("user"))
  }

  // -- Team --------------------------------------------------------------------

  /** Updates a team member; [clearDailyLimit] removes the limit and takes precedence over [dailyLimit]. */
  suspend fun updateTeamMember(memberId: Long, status: String?, dailyLimit: Double?, clearDailyLimit: Boolean) =
    run {
      val path = "team/members/$memberId"
      val body = JSONObject()
      if (status != null) body.put("status", status)
      // Sending JSON null removes the limit on the server; when both arguments are unset the key
      // is left out and the limit stays as it is.
      if (clearDailyLimit) {
        body.put("daily_limit", JSONObject.NULL)
      } else if (dailyLimit != null) {
        body.put("daily_limit", dailyLimit)
      }
      parseTeamMember(postRequest("PATCH", path, body))
    }

  // -- Assistant ---------------------------------------------------------------

  /** Messages of the stored conversation; a 404 forgets the stored conversation id. */
  suspend fun getConversationMessages(): List<ChatMessage> {
    val conversationId = storage.getConversationId() ?: return emptyList()
    val response = try {
      postRequest("GET", "assistant/conversations/$conversationId", headers = getGuestHeaders())
    } catch (e: ApiException) {
      // Only a 404 clears the stored conversation id; the exception is rethrown in every case, so
      // callers still see the failure and the next call returns an empty list without a request.
      if (e.code == 404) storage.setConversationId(null)
      throw e
    }
    return response.optJSONArray("messages").objects().map { message ->
      if (message.optString("role") == "user") {
        ChatMessage(true, message.optString("text"), null)
      } else {
        val reply = parseReply(message)
        ChatMessage(
          false,
          reply.text,
          reply.copy(hasAction = reply.hasAction && storage.readString("token") != null)
        )
      }
    }
  }

  // -- Image models --------------------------------------------------------

  suspend fun getImageModels(): ImageModelCatalog {
    val root = postRequest("GET", "images/models")
    val models = root.optJSONArray("models").objects().map { model ->
      val tiers = (model.optJSONObject("tiers")?.let { obj ->
        obj.keys().asSequence().associateWith { key ->
          obj.optJSONArray(key).strings()
        }
      } ?: emptyMap()).filterValues { it.isNotEmpty() }
      ImageModel(
        value = model.str("value"),
        label = model.optString("label"),
        ratios = model.optJSONArray("ratios").strings(),
        tiers = tiers
      )
    }

    return ImageModelCatalog(
      models = models,
      ratios = root.optJSONArray("ratios").objects().map {
        LabeledOption(it.str("value"), it.optString("label"))
      },
      styles = root.optJSONArray("styles").objects().map {
        val value = it.optString("value")
        // The style value is the fallback label when no localized label is present.
        LabeledOption(value, it.localized("label", value))
      },
      // Sparse map: only styles the backend sent a picker image for.
      styleImages = root.optJSONArray("styles").objects().mapNotNull { style ->
        style.optNonBlankString("image")?.takeIf { it.isNotBlank() }?.let { relative ->
          style.optString("value") to JsonUtils.absoluteUrl(relative)
        }
      }.toMap(),
      realtimeModel = root.optNonBlankString("realtime_model")?.takeIf(String::isNotBlank)
    )
  }

  // -- Web login ---------------------------------------------------------------

  /** Requests a web-login URL; [product] and [initialTopup] are sent along when set. */
  suspend fun getWebLoginUrl(product: String?, initialTopup: Long? = null): String {
    val body = JSONObject().put("return", "com.example.assistant")
    if (product != null) body.put("package", product)
    if (initialTopup != null) body.put("amount", initialTopup)
    val response = postRequest("POST", "web-login", body)
    val url = response.str("url")

    // Only a URL on the site's own origin is accepted.
    if (!url.startsWith("https://assistant.example".trimEnd('/') + "/"))
      throw JsonUtils.badResponseError()
    return url
  }

  // -- Memory --------------------------------------------------------------------

  /** Updates the memory settings; null arguments are left unchanged. */
  suspend fun updateMemory(enabled: Boolean?, aboutMe: String?): MemorySettings {
    val body = JSONObject()
    if (enabled != null) body.put("enabled", enabled)
    if (aboutMe != null) body.put("about_me", aboutMe)
    return parseMemorySettings(
      postRequest("PUT", "memory", body)
    )
  }

  /** The assistant's memory notes, requested with the guest header; blank notes are dropped. */
  suspend fun getMemoryNotes(): List<String> {
    val root = postRequest("GET", "assistant/memory", headers = getGuestHeaders())
    return root.optJSONArray("notes")
      ?.let { notes -> (0 until notes.length()).map { notes.optString(it) } }
      .orEmpty()
      .filter { !it.isBlank() }
  }
}
