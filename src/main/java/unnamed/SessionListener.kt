package unnamed

/** Told after [ApiClient.renewSessionId] stored a fresh id for a kind of job. */
fun interface SessionListener {
    fun onSessionRenewed()
}
