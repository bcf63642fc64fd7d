/*
 * Carries five unrelated suspend bodies in one class, selected by kind. Kind 0 observes a state
 * holder with a listener coroutine, kind 1 runs an action mode until its session is done, kind 2
 * forwards a fetch, kind 3 publishes a Deferred as the holder's current request while awaiting it,
 * and kind 4 resolves a query through ContextUtilsKt. Each body is a small label 0 and label 1
 * state machine, where label 0 starts the work and label 1 handles the resumed result. invoke and
 * create copy target, extra and kind into a new instance. The action-mode body tears down through
 * finishActionMode, which posts the finish to the view's thread when called from elsewhere.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils as ResultKt

class MultiBodyCoroutine(
    val target: Any?,
    val extra: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion),
    Callback3 {
    var label = 0

    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation<Any?>
        // The casts check that target and extra match the kind. For example, kind 3 with extra
        // that is not a Deferred fails here with ClassCastException, before any body runs. Any
        // kind above 3 takes the ApiClient and String body.
        return when (kind) {
            0 -> MultiBodyCoroutine(target as StateHolder, extra as StateListener, completion, 0).invokeSuspend(Unit)
            1 -> MultiBodyCoroutine(target as ActionModeController, extra as MenuRequest, completion, 1).invokeSuspend(Unit)
            2 -> MultiBodyCoroutine(target as FetchSource, extra as FetchRequest, completion, 2).invokeSuspend(Unit)
            3 -> MultiBodyCoroutine(target as ActiveRequestHolder, extra as Deferred<*>, completion, 3).invokeSuspend(Unit)
            else -> MultiBodyCoroutine(target as ApiClient, extra as String, completion, 4).invokeSuspend(Unit)
        }
    }

    /** Starts a fresh body: resumed with Unit at label 0. */
    private fun invokeSuspend(start: Unit): Any? = invokeSuspend(Result.success<Any?>(start))

    /**
     * Unlike invoke, this does no casts and keeps the kind as given.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        MultiBodyCoroutine(target, extra, completion, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val holder = target as StateHolder
                        val action = HolderAction(holder, 3)
                        val block = ListenerCoroutine(extra as StateListener, holder, null, 4)
                        label = 1
                        // If observe suspends, the resume arrives at label 1 and only checks for
                        // failure before returning Unit.
                        if (FlowObserver.observe(action, block, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)

                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                val controller = target as ActionModeController
                val tracker = controller.stateTracker
                val view: View = controller.view
                // Stays null on resume. That null is how the shared tail below tells a fresh start
                // from a resumed wait.
                var session: ModeSession? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val newSession = ModeSession()
                        val request = extra as MenuRequest
                        var spec = ActionModeSpec(
                            newSession,
                            MenuAction(controller, request, 0),
                            MenuAction(controller, request, 1),
                            view,
                        )
                        val decorator = controller.modeDecorator
                        // A decorator may replace the spec. A null from it keeps the original
                        // spec.
                        if (decorator != null) {
                            val decorated = decorator.invoke(spec)
                            if (decorated != null) {
                                spec = decorated
                            }
                        }
                        val looper = Looper.myLooper()
                        val handler: Handler? = view.handler
                        // A view without a handler compares as null. So a caller on a looper
                        // thread posts, while a caller with no looper of its own starts the mode
                        // directly.
                        if (looper !== handler?.looper) {
                            // Not on the view's thread: start the mode from there instead.
                            var start = controller.startRunnable
                            // The start runnable is created once and cached on the controller.
                            // finishActionMode later removes it from the view's queue.
                            if (start == null) {
                                start = StartModeRunnable(controller, spec, newSession, 0)
                                controller.startRunnable = start
                            }
                            view.post(start)
                        } else {
                            // When the view returns no action mode, the body ends right away, with
                            // no wait and no finishActionMode call.
                            val mode: ActionMode = view.startActionMode(ActionModeCallback(spec), 1) ?: return Unit
                            controller.actionMode = mode
                        }
                        session = newSession
                    }

                    1 -> {}

                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (session != null) {
                        label = 1
                        // Waits for the session's done signal. Label 1 is set first so the resume
                        // takes the else path with session null.
                        if (DeferredJob.await(session.done, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                } catch (e: Throwable) {
                    finishActionMode(controller, tracker, view)
                    throw e
                }
                finishActionMode(controller, tracker, view)
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = target as FetchSource
                        val request = extra as FetchRequest
                        label = 1
                        // Returns the fetch's value, or the suspension marker, directly. Label 1
                        // later returns the resumed value.
                        return source.fetch(request, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result.getOrThrow()
                    }

                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            3 -> {
                val pending = extra as Deferred<*>
                val current = (target as ActiveRequestHolder).current
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            // The pending Deferred is published before the await. It is cleared on
                            // success and on a failure at either label.
                            current.value = pending
                            label = 1
                            if (DeferredJob.await(pending, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            current.value = null
                            throw e
                        }
                    }

                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            current.value = null
                            throw e
                        }
                    }

                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                current.value = null
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val client = target as ApiClient
                        val query = extra as String
                        label = 1
                        // Same pattern as kind 2: the resolve result, or the suspension marker, is
                        // returned as is.
                        return ContextUtilsKt.resolve(client, query, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result.getOrThrow()
                    }

                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    // Ends the action mode on the view's thread and drops any pending start.
    private fun finishActionMode(controller: ActionModeController, tracker: StateTracker, view: View) {
        // The tracker is reset first, on the calling thread, whichever path ends the mode.
        tracker.reset()
        val looper = Looper.myLooper()
        val handler: Handler? = view.handler
        // Off the view's thread, a cached finish runnable is posted instead of touching the mode
        // directly.
        if (looper !== handler?.looper) {
            var finish = controller.finishRunnable
            if (finish == null) {
                finish = ControllerRunnable(3, controller)
                controller.finishRunnable = finish
            }
            view.post(finish)
        } else {
            controller.actionMode?.finish()
        }
        val start = controller.startRunnable
        if (start != null) {
            // Drops a start that was posted but has not run, so it cannot open a mode after this
            // teardown.
            view.removeCallbacks(start)
        }
        // Cleared right away, even when the finish was only posted.
        controller.actionMode = null
    }
}
