package unnamed

/** Session-bound state held next to the API client; reset when the server rejects the token. */
fun interface SessionState {
    fun reset()
}
