package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object TimestampStore {
    @JvmField
    val serverTimeState: MutableState<Long?> = mutableStateOf(null)

    @JvmStatic
    fun serverTime(): Long? = serverTimeState.value as Long?

    /** The balance last read from the server, under the name the top-up screen uses. */
    @JvmStatic
    fun current(): Long? = serverTime()


    @JvmField
    var lastTimestamp: Long? = null

    /** When (System.currentTimeMillis) the server last answered that credit ran out. */
    @JvmField
    var timestampValue: Long = 0


    @JvmField
    val countState: MutableState<Int> = mutableStateOf(0)


    @JvmField
    var lastElapsed: Long = 0


    @JvmField
    val valueState: MutableState<StateValue> =
        mutableStateOf(StateValue(0f))

    @JvmField
    val extraState: MutableState<Any?> = mutableStateOf(null)

    suspend fun refreshServerTime(
        client: ApiClient,
    ) {
        // Any failure fetching the user leaves the previous server time unchanged.
        val user: SignInResult = try {
            client.getCurrentUser()
        } catch (_: Throwable) {
            return
        }
        serverTimeState.value = user.balanceToman
    }
}
