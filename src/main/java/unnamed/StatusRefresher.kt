package unnamed

/** What a finished server job may have changed in the account, read again: the balance. */
object StatusRefresher {
    @JvmStatic
    suspend fun refresh(api: ApiClient) = TimestampStore.refreshServerTime(api)
}
