package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchBlock
import kotlinx.coroutines.withContext as withContextBlock

/*
 * Kotlin callers hand the app's Java suspend lambdas (SuspendLambda subclasses, functions of a
 * scope and a continuation) to withContext and launch; these overloads pass them on to kotlinx as
 * the suspend blocks they are.
 */

/** Runs the app's suspend lambda in [context] and returns its result. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> withContext(context: CoroutineContext, block: SuspendLambda): T =
    withContextBlock(context, block as suspend CoroutineScope.() -> T)

/** Launches the app's suspend lambda in this scope. */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: SuspendLambda,
): Job = launchBlock(context, start, block as suspend CoroutineScope.() -> Unit)

/**
 * Calls the app's two-argument suspend body ([SuspendFunction]: its input and the continuation)
 * from Kotlin with the input alone; a suspension of the body suspends the caller.
 */
suspend operator fun SuspendFunction.invoke(value: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        invoke(value, continuation)
    }
