package unnamed

/**
 * A task whose [run] walks a list of items and may suspend at each; [StateMachineContinuation]
 * keeps the list, the position and the [TypefaceHolder] it fills between suspensions.
 */
interface SuspendingTask {
    suspend fun run(): Any?
}

/** What a [SuspendingTask] fills as it runs; its frame keeps it across a suspension. */
interface TypefaceHolder
