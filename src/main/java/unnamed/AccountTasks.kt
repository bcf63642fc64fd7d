package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/*
 * The account steps that ActionRunner launches for the sections whose screens are in no file yet
 * (its cases 1, 4, 5 and 6): signing out the other devices, and the memory's "about me", a new
 * fact and forgetting everything. Each makes the ApiClient call its states name.
 */

/**
 * Signs out every other device ([logoutOtherSessions]), asked once [confirm] was set by the first
 * tap: the count goes to [message] as a sentence, the device list loads again into [devices], and
 * a refusal goes to [error]; [confirm] and [busy] are cleared at the end.
 */
class PollingTask(
    private val api: ApiClient,
    private val message: MutableState<Any?>,
    private val confirm: MutableState<Any?>,
    private val devices: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.value = null
        try {
            logoutOtherSessions(api, message, devices, error)
        } finally {
            confirm.value = false
            busy.value = false
        }
    }
}

/** Saves the memory's "about me" text held in [about] (PUT memory); the new settings are the result. */
class ResetTask(
    private val api: ApiClient,
    private val about: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = api.updateMemory(null, (about.value as String?).orEmpty().trim())
}

/**
 * A memory step: kind 1 keeps [fact] as a new fact (POST memory/facts) and empties its field
 * ([first]); kind 4 forgets everything (POST memory/forget-all), once [first] (the question) was
 * answered, and puts the emptied settings in [second]. Each answers the new settings.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val api: ApiClient,
    private val fact: String?,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>?,
) : suspend () -> Any? {
    constructor(
        api: ApiClient,
        fact: String,
        field: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
        kind: Int,
    ) : this(kind, api, fact, field, null)

    constructor(
        api: ApiClient,
        asked: MutableState<Any?>,
        settings: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
        kind: Int,
    ) : this(kind, api, null, asked, settings)

    override suspend fun invoke(): Any? {
        if (kind == 1) {
            val settings = api.saveMemory(fact!!)
            first.value = ""
            return settings
        }
        val settings = api.forgetAllMemory()
        first.value = false
        second!!.value = settings
        return true
    }
}
