package unnamed

/** Which sign-in ways the server offers; Google only comes with its client id. */
data class SignInConfig(
    @JvmField val baleEnabled: Boolean,
    @JvmField val googleEnabled: Boolean,
    @JvmField val googleClientId: String?,
    @JvmField val telegramLogin: Boolean,
)
