package unnamed

/**
 * Base of a suspend lambda with its arity and completion, under the name the hand-written Kotlin
 * coroutine classes use; it is the project's [SuspendLambda] (completion-first `create`).
 */
typealias CoroutineLambda = SuspendLambda
