package unnamed

/*
 * The motion order lookups that CachedLookupTask.kt and FetchFallbackTask.kt run over the motion
 * form's orders (SettingsState.entries).
 */

/** A motion order's state by its id (GET motion/{id}). */
suspend fun fetchEntry(api: ApiClient, key: String): TemplateItem = api.getMotion(key)

/** The motion order read again in full, as the fallback fetch stores it before the balance sync. */
suspend fun fetchEntryDetails(api: ApiClient, key: String): TemplateItem = fetchEntry(api, key)

/** Brings what the app shows of the account up to date after an order changed: the balance. */
object ApiSync {
    @JvmStatic
    suspend fun sync(api: ApiClient) = TimestampStore.refreshServerTime(api)
}
