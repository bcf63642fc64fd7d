/*
 * A CoroutineScope tied to a View that delegates its context to the given scope and provides a
 * PageNotifier as InputSessionScope. launchWithScope runs a scoped block that shares the job
 * reference.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class ViewLifecycleScope(
    val host: View,
    override val notifier: PageNotifier,
    val scope: CoroutineScope
) : CoroutineScope by scope, InputSessionScope {

    // Shared with the scoped block started in launchWithScope.
    val job = AtomicReference<Any?>(null)

    /**
     * Builds an initializer and a session block, runs both through ScopeRunner.runScoped, and
     * returns the value of CommandFactory.d().
     */
    suspend fun launchWithScope(holder: Holder) = run {
        val initializer = DispatchLambda2(2, holder, this)
        val session = CollectBlock(this, null, 3)
        ScopeRunner.runScoped(MultiActionSuspendLambda(initializer, job, session, null, 20))
        CommandFactory.d()
    }
}
