package unnamed

object TimestampStore {
    @JvmField
    val serverTimeState: ObservableState = StateSnapshots.stateOf(null)

    @JvmStatic
    fun serverTime(): Long? = serverTimeState.value as Long?


    @JvmField
    var lastTimestamp: Long? = null

    /** When (System.currentTimeMillis) the server last answered that credit ran out. */
    @JvmField
    var timestampValue: Long = 0

    @JvmField
    var callback: ActionCallback = ActionCallback3(20)

    @JvmField
    val countState: ObservableState = StateSnapshots.stateOf(0)


    @JvmField
    var lastElapsed: Long = 0


    @JvmField
    val valueState: ObservableState =
        StateSnapshots.stateOf(StateValue(0f))

    @JvmField
    val extraState: ObservableState = StateSnapshots.stateOf(null)

    suspend fun refreshServerTime(
        client: ApiClient,
    ) {
        // Any failure fetching the user leaves the previous server time unchanged.
        val user: UserInfo = try {
            client.getCurrentUser()
        } catch (_: Throwable) {
            return
        }
        serverTimeState.value = user.serverTime
    }
}
