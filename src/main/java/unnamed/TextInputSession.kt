package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces of a text input session over a host view (ViewLifecycleScope.launchWithScope): the
 * input that it hands the keyboard to and its body.
 */

/** What a session is started for, which the session keeps (InternalEffect.request) and hands on. */
typealias Holder = Any

/** The host's input that a session takes the keyboard through: a field's link to the host. */
typealias PageNotifier = TextInputAdapter

/** A scope that runs text input sessions over its host's input (ViewLifecycleScope). */
interface InputSessionScope {
    val notifier: TextInputAdapter
}

/**
 * The body of a text input session (CollectBlock kind 3): the scope's input takes the keyboard
 * while the session runs and gives it up when the session is cancelled (a newer one replaced it,
 * or its scope ended).
 */
suspend fun runInputSession(scope: InputSessionScope): Nothing {
    scope.notifier.startInput()
    try {
        awaitCancellation()
    } finally {
        scope.notifier.stopInput()
    }
}

object ScopeRunner {
    /**
     * Runs the suspend [block] in a new coroutine scope (kotlinx's coroutineScope): it returns the
     * block's answer once the block and all that it started are done. The block is a suspend
     * lambda or a Java suspend class, hence its plain type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: Any): Any? =
        coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
}
