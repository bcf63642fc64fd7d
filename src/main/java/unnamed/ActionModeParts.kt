package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The pieces MultiBodyCoroutine's bodies run on: a state's changes handed to a listener (kind 0),
 * the text toolbar shown as a floating action mode over a view (kind 1), an image fetch (kind 2)
 * and an awaited request published while it runs (kind 3).
 */

/** Told each new value of the state it listens to. */
fun interface StateListener {
    fun onChanged(value: Any?)
}

/** Reads a holder's value: a [FlagHolder]'s flag, else the holder itself. */
class HolderAction(private val holder: StateHolder, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (holder is FlagHolder) holder.isEnabled() else holder
}

/** Hands each value to [listener]. */
class ListenerCoroutine(
    private val listener: StateListener,
    @Suppress("unused") private val holder: StateHolder,
    @Suppress("unused") private val completion: Continuation<Any?>?,
    @Suppress("unused") private val kind: Int,
) {
    suspend fun invoke(value: Any?) {
        listener.onChanged(value)
    }
}

object FlowObserver {
    /**
     * Calls [block] with what [producer] reads now and again each time the state it reads
     * changes, until the caller is cancelled.
     */
    @JvmStatic
    fun observe(producer: () -> Any?, block: ListenerCoroutine, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { snapshotFlow(producer).collect { block.invoke(it) } }
}

object DeferredJob {
    /** Waits for [deferred]'s value as a call made by [continuation]. */
    @JvmStatic
    fun await(deferred: Deferred<*>, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { deferred.await() }
}

/** The text toolbar's request: the actions it offers, where the selection is, and what a tap does. */
class MenuRequest(
    @JvmField val actions: List<TextToolbarAction>,
    @JvmField val bounds: BoundsRect,
    @JvmField val onAction: (TextToolbarAction) -> Unit,
)

/** One shown toolbar: [done] completes when its mode is gone. */
class ModeSession {
    @JvmField val done = CompletableDeferred<Unit>()
}

/**
 * What a toolbar's action mode does: [fill] puts the items in its menu (kind 0), [click] runs the
 * tapped one (kind 1).
 */
class MenuAction(
    private val controller: ActionModeController,
    private val request: MenuRequest,
    @Suppress("unused") private val kind: Int,
) {
    fun fill(menu: Menu): Boolean {
        menu.clear()
        request.actions.forEachIndexed { index, action ->
            menu.add(0, index, index, action.label).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return menu.size() > 0
    }

    fun click(item: MenuItem): Boolean {
        val action = request.actions.getOrNull(item.itemId) ?: return false
        request.onAction(action)
        controller.actionMode?.finish()
        return true
    }

    /** The selection's bounds, whole pixels, that the floating toolbar keeps clear of. */
    fun bounds(out: Rect) {
        val b = request.bounds
        out.set(Math.round(b.left), Math.round(b.top), Math.round(b.right), Math.round(b.bottom))
    }
}

/** A toolbar to show over [view]: its session, how its menu is filled and how a tap is run. */
class ActionModeSpec(
    @JvmField val session: ModeSession,
    @JvmField val fill: MenuAction,
    @JvmField val click: MenuAction,
    @JvmField val view: View,
)

/** The action mode's callback: the spec fills the menu and runs taps; the mode's end ends the session. */
class ActionModeCallback(private val spec: ActionModeSpec) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = spec.fill.fill(menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = spec.fill.fill(menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = spec.click.click(item)
    override fun onDestroyActionMode(mode: ActionMode) {
        spec.session.done.complete(Unit)
    }
    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) = spec.fill.bounds(outRect)
}

/**
 * The text toolbar of [view]: the mode shown, the runnables that start and end it from another
 * thread, the selection state reset when it ends, and [modeDecorator], which may replace a spec.
 */
class ActionModeController(@JvmField val view: View, @JvmField val stateTracker: StateTracker) {
    @JvmField var actionMode: ActionMode? = null
    @JvmField var startRunnable: Runnable? = null
    @JvmField var finishRunnable: Runnable? = null
    @JvmField var modeDecorator: ((ActionModeSpec) -> ActionModeSpec?)? = null
}

/** Starts the spec's floating mode on the view's thread; a refused mode ends the session. */
class StartModeRunnable(
    private val controller: ActionModeController,
    private val spec: ActionModeSpec,
    private val session: ModeSession,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        val mode = spec.view.startActionMode(ActionModeCallback(spec), ActionMode.TYPE_FLOATING)
        controller.actionMode = mode
        if (mode == null) session.done.complete(Unit)
    }
}

/** Ends the controller's mode on the view's thread. */
class ControllerRunnable(@Suppress("unused") private val kind: Int, private val controller: ActionModeController) : Runnable {
    override fun run() {
        controller.actionMode?.finish()
    }
}

/** The selection state goes back to rest when the toolbar ends. */
fun StateTracker.reset() {
    settle()
}

/** An image fetch: the loader and the data (an address or a content uri) it loads. */
typealias FetchSource = ImageLoader
typealias FetchRequest = String

/** Loads [data]'s bitmap off the main thread, as a call made by [continuation]. */
fun ImageLoader.fetch(data: String, continuation: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(continuation) { withContext(Dispatchers.IO) { loadBitmap(data) } }

/** The request being awaited, published so that a screen can show it; null while none is. */
class ActiveRequestHolder {
    @JvmField val current = mutableStateOf<Any?>(null)
}
