package unnamed.market

import androidx.compose.runtime.MutableState
import unnamed.*
import kotlin.coroutines.Continuation

/*
 * Names that MarketSections uses in another meaning than the classes of the same simple name in
 * `unnamed` (the debate's ListFactory, the reload owner's ReloadTask); MarketSections imports these.
 */

/** The list and modifier helpers of the market sections. */
object ListFactory {
    /** A list of the one item. */
    @JvmStatic
    fun listOfSingle(item: Any?): List<Any?> = listOf(item)

    /** The modifier a layout node gets; see [ModifierMaterializer.materialize]. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier): Modifier = ModifierMaterializer.materialize(composer, modifier as Modifier)
}

/**
 * The task of MarketSections.resetState: runs [callback] (a suspend block), a refusal into
 * [error]; [busy] ends either way.
 */
class ReloadTask(
    private val callback: Callback,
    private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendFunction {
    suspend fun run() {
        try {
            // The callback is a suspend block without arguments (a Function1 of its continuation).
            @Suppress("UNCHECKED_CAST")
            (callback as suspend () -> Any?).invoke()
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { run() }
}
