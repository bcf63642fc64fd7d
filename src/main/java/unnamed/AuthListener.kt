package unnamed

/** Told when the server rejects the stored token and when the user logs out. */
interface AuthListener {
    /** The server answered 401; the token has already been removed. */
    fun onSessionExpired()

    /** The user logged out; the token has already been removed. */
    fun onLogout()
}
