package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

/** How urgent a mutation is; a mutation may replace only one that is not more urgent. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** One running mutation of a [MutatorMutex]: the job it runs in, which a newer mutation cancels. */
class Mutator(@JvmField val job: Job)

/**
 * Lets one mutation of a shared value (a scroll, an animation) run at a time: a new mutation
 * cancels the one running and starts once its lock is given back (PageLoadCoroutine kind 7).
 */
class MutatorMutex {
    /** The mutation now running, or null. */
    @JvmField val current = AtomicReference<Mutator?>(null)

    /** Held while a mutation's block runs. */
    @JvmField val lock = Mutex()
}
