package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * Side effects of composable code. Each effect is a remembered object that the composer tells
 * when it enters the composition (after the pass that created it) and when it leaves (its group
 * went away, or its keys changed and a new effect took its place): a launched effect runs its
 * suspend block on the main thread from the first moment to the second, a disposable effect runs
 * its setup at the first and the returned clean-up at the second.
 */

/** The context effects run in: the main thread, so they may read and write state and views. */
private fun effectContext(): CoroutineContext = Dispatchers.Main

/** Runs a suspend block (a Kotlin suspend lambda of the scope) while it is remembered. */
private class LaunchedEffectImpl(private val block: Function2<*, *, *>) : RememberObserver {
    private val scope = CoroutineScope(effectContext())
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

/** Runs a setup function on entering and the clean-up it returned on leaving. */
private class DisposableEffectImpl(private val effect: Function1<*, *>) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        onDispose = (effect as (DisposableEffectScope) -> Any?).invoke(DisposableEffectScope()) as DisposableEffectResult?
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {
    }
}

/**
 * A coroutine scope tied to a place in the composition: its coroutines are cancelled when that
 * place leaves the composition. The composer holds it as a remembered value; a child that passes
 * it to changed(..) holds it too, so it is cancelled only when the last slot holding it goes.
 */
class CompositionCoroutineScope : TaskScope, UiScope, RememberObserver {
    override val coroutineContext: CoroutineContext = SupervisorJob() + effectContext()

    /** How many slots of the composition hold this scope. */
    private var holders = 0

    override fun onRemembered() {
        holders++
    }

    override fun onForgotten() {
        if (--holders <= 0) coroutineContext.cancel()
    }

    override fun onAbandoned() {
        coroutineContext.cancel()
    }
}

/** The state of {@link #produceState} with the scope its producer runs in. */
private class ProduceStateScopeImpl(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** Stores a new effect when the group is new or one of the keys changed (the old one leaves). */
private fun rememberEffect(composer: Composer, keysChanged: Boolean, create: () -> RememberObserver) {
    val remembered = composer.rememberedValue()
    if (keysChanged || remembered === EmptyMarker.INSTANCE) {
        composer.updateRememberedValue(create())
    }
}

/** Launches the suspend block when it enters the composition and again whenever the key changes. */
fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) {
    composer.startReplaceGroup(1179185413)
    rememberEffect(composer, composer.changed(key)) { LaunchedEffectImpl(block) }
    composer.endReplaceGroup()
}

/** {@link #launchedEffect} with two keys. */
fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
    composer.startReplaceGroup(590241125)
    rememberEffect(composer, composer.changed(key1) or composer.changed(key2)) { LaunchedEffectImpl(block) }
    composer.endReplaceGroup()
}

/** {@link #launchedEffect} with three keys. */
fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) {
    composer.startReplaceGroup(-54093371)
    val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    rememberEffect(composer, changed) { LaunchedEffectImpl(block) }
    composer.endReplaceGroup()
}

/** {@link #launchedEffect} with any number of keys. */
fun launchedEffectKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) {
    composer.startReplaceGroup(-139560008)
    var changed = false
    for (key in keys) {
        changed = changed or composer.changed(key)
    }
    rememberEffect(composer, changed) { LaunchedEffectImpl(block) }
    composer.endReplaceGroup()
}

/**
 * Runs effect (a function of a {@link DisposableEffectScope} that returns its clean-up) when it
 * enters the composition and again after the key changed, cleaning up the previous run first.
 */
fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
    composer.startReplaceGroup(-1371986847)
    rememberEffect(composer, composer.changed(key)) { DisposableEffectImpl(effect) }
    composer.endReplaceGroup()
}

/**
 * A new coroutine scope for the current place in the composition; the caller remembers it, and
 * its coroutines are cancelled when the place leaves the composition.
 */
fun rememberCoroutineScope(composer: Composer): CoroutineScope = CompositionCoroutineScope()

/**
 * A state that starts at initial and is set by producer, a suspend lambda of a
 * {@link ProduceStateScope}, launched while the call site stays in the composition and again for
 * a new key.
 */
fun produceState(initial: Any?, key: Any?, producer: Function2<*, *, *>, composer: Composer, changed: Int): StateValue {
    composer.startReplaceGroup(10454275)
    var state = composer.rememberedValue()
    if (state === EmptyMarker.INSTANCE) {
        state = StateValue(initial)
        composer.updateRememberedValue(state)
    }
    val result = state as StateValue
    rememberEffect(composer, composer.changed(key) or composer.changedInstance(producer)) {
        ProduceStateLauncher(result, producer)
    }
    composer.endReplaceGroup()
    return result
}

/** Launches a producer of {@link #produceState} with the scope that writes the state. */
private class ProduceStateLauncher(
    private val state: StateValue,
    private val producer: Function2<*, *, *>,
) : RememberObserver {
    private val scope = CoroutineScope(effectContext())
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch {
            val produceScope = ProduceStateScopeImpl(state, coroutineContext)
            (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(produceScope)
        }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}
