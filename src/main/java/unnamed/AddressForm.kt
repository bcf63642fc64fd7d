package unnamed

/**
 * The profile's postal-address form: its save request and how the saved user is handed back.
 */

/**
 * Saves the address fields of [user]'s profile (address, postal code, city, state/province) and
 * returns the user as the server now has it; the request is [ApiClient.updateProfile].
 */
internal suspend fun ApiClient.saveRecord(
    user: Any?,
    address: String,
    postal: String,
    city: String,
    state: String,
): SignInResult = updateProfile(user as SignInResult, address, postal, city, state)

/** Puts the saved [user] in [userState] in place of the old record and hands it to [onResult]. */
internal fun assign(onResult: Callback, userState: MutableState<Any?>, user: SignInResult) {
    userState.value = user
    onResult.invoke(user)
}
