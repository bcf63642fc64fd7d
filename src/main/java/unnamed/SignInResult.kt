package unnamed

/** The signed-in user's profile as the server returns it under "user"; blank optional texts are null. */
data class SignInResult(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val isAdmin: Boolean,
    @JvmField val balanceToman: Long,
    @JvmField val firstName: String,
    @JvmField val surname: String,
    @JvmField val phoneNumber: String?,
    @JvmField val avatar: String?,
    @JvmField val phoneChangeAfter: String?,
    @JvmField val pendingEmail: String?,
    @JvmField val address: String,
    @JvmField val postal: String,
    @JvmField val city: String,
    @JvmField val state: String,
)
