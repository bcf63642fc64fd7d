package unnamed

import kotlinx.coroutines.sync.Mutex

/** Density wrapper with a mutex-based gate that callers can wait on until it is opened. */
class FrameAwaitGate(val density: FloatContext) : FloatContext by density {

    var cancelled = false
    var pending = false
    val waiters = Mutex()

    fun cancel() {
        cancelled = true
        // Unlocks only if held, so repeated cancel() calls do not throw on an unlocked mutex.
        if (waiters.isLocked) waiters.unlock()
    }

    // Closes the gate again; the mutex stays locked until cancel() is called.
    suspend fun awaitFrame() {
        waiters.lock()
        cancelled = false
        pending = false
    }

    suspend fun awaitNextFrame(): Boolean {
        // When neither cancelled nor pending, the waiter blocks until the mutex is released by
        // cancel(), then unlocks it at once to let the next waiter through.
        if (!cancelled && !pending) {
            waiters.lock()
            waiters.unlock()
        }
        return cancelled
    }
}
