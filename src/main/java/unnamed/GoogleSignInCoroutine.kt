package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * The Google sign-in that the login screen's Google button runs (GoogleLoginAction through
 * ListHelper.runLogin): the device's ID token for [clientId] (GoogleAuthApi.authenticate with
 * GetSignInOptions), then the server's sign-in with it (ApiClient.authenticate, which stores the
 * token), then [onSuccess]. A refusal, the device's or the server's, shows in [error]; the result
 * says whether it signed in. [completion] is the continuation the lambda form is made with; this
 * body is a plain suspend function and needs none.
 */
class GoogleSignInCoroutine private constructor(
    private val context: Context?,
    private val clientId: String?,
    private val api: ApiClient,
    private val onSuccess: Function0<*>?,
    private val error: MutableState<Any?>?,
    private val onUser: Function1<Any?, Any?>?,
    private val token: MutableState<Any?>?,
) : suspend () -> Boolean {
    constructor(
        context: Context,
        clientId: String,
        api: ApiClient,
        onSuccess: Function0<*>,
        error: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(context, clientId, api, onSuccess, error, null, null)

    /**
     * The server half alone, for an ID token the device already handed over into [token]: the
     * server's sign-in with it, the signed-in user to [onUser], and [token] emptied. A refusal
     * throws, for the launching helper ([SetKt.launchAction]) to show.
     */
    constructor(
        api: ApiClient,
        onUser: Function1<Any?, Any?>,
        token: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(null, null, api, null, null, onUser, token)

    /**
     * The server half with its outcome kept in states: the device's ID token in [token], the
     * signed-in user into [user], and [done] set once signed in.
     */
    constructor(
        api: ApiClient,
        token: MutableState<Any?>,
        user: MutableState<Any?>,
        done: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(null, null, api, null, null, { signedIn: Any? -> user.value = signedIn; done.value = true }, token)

    override suspend fun invoke(): Boolean {
        if (onUser != null) {
            val user = api.authenticate("auth/google", JSONObject().put("id_token", token!!.value))
            onUser.invoke(user)
            token.value = null
            return true
        }
        try {
            val token = suspendCoroutineUninterceptedOrReturn<Any?> { GoogleAuthApi.authenticate(context!!, GetSignInOptions(clientId!!), it) }
            api.authenticate("auth/google", JSONObject().put("id_token", token))
        } catch (e: ApiException) {
            error!!.value = e.message
            return false
        } catch (e: AuthError) {
            error!!.value = e.message
            return false
        }
        onSuccess!!.invoke()
        return true
    }
}
