package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive as contextIsActive

/** Job checks on a coroutine context. */
object Jobs {
    /** Whether the context's job is still active; a context without a job counts as active. */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.contextIsActive
}
